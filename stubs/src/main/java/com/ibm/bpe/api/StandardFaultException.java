// Stands in for the process server: a kind of process fault.
package com.ibm.bpe.api;

public class StandardFaultException extends ProcessException {

	public StandardFaultException(String message) {
		super(message);
	}
}
