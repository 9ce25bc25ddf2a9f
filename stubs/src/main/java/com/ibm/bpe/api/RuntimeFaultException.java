// Stands in for the process server: a kind of process fault.
package com.ibm.bpe.api;

public class RuntimeFaultException extends ProcessException {

	public RuntimeFaultException(String message) {
		super(message);
	}
}
