// Stands in for the process server: where the debugger finds an expression's code.
package com.ibm.bpe.framework;

public class DebuggerInfo {
	private final String className;
	private final String methodName;
	private final Integer line;

	public DebuggerInfo(String className, String methodName, Integer line) {
		this.className = className;
		this.methodName = methodName;
		this.line = line;
	}

	public Integer getLine() {
		return line;
	}
}
