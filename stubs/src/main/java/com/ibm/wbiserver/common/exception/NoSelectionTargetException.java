// Stands in for the process server: a kind of selection failure.
package com.ibm.wbiserver.common.exception;

public class NoSelectionTargetException extends SelectorException {

	public NoSelectionTargetException(String message) {
		super(message);
	}
}
