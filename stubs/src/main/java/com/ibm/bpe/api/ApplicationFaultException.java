// Stands in for the process server: a kind of process fault.
package com.ibm.bpe.api;

public class ApplicationFaultException extends ProcessException {

	public ApplicationFaultException(String message) {
		super(message);
	}
}
