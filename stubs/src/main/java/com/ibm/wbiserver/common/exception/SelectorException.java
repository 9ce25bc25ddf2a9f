// Stands in for the process server: a rule group could not select a target.
package com.ibm.wbiserver.common.exception;

public class SelectorException extends RuntimeException {

	public SelectorException(String message) {
		super(message);
	}
}
