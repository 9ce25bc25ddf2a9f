// Stands in for the process server: a fault raised while a process runs.
package com.ibm.bpe.api;

public class ProcessException extends Exception {

	public ProcessException(String message) {
		super(message);
	}
}
