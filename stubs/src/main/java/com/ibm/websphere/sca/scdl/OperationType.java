// Stands in for the process server: an operation of an interface, with its input and output wrapper types.
package com.ibm.websphere.sca.scdl;

import commonj.sdo.Type;

public class OperationType {
	private final String name;
	private final Type inputType;
	private final Type outputType;

	public OperationType(String name, Type inputType, Type outputType) {
		this.name = name;
		this.inputType = inputType;
		this.outputType = outputType;
	}

	public String getName() {
		return name;
	}

	public Type getInputType() {
		return inputType;
	}

	public Type getOutputType() {
		return outputType;
	}

	public boolean isWrapperType(Type type) {
		return type != null && (type == inputType || type == outputType);
	}
}
