// Stands in for the process server: a kind of selection failure.
package com.ibm.wbiserver.common.exception;

public class InvalidSelectionAlgorithmException extends SelectorException {

	public InvalidSelectionAlgorithmException(String message) {
		super(message);
	}
}
