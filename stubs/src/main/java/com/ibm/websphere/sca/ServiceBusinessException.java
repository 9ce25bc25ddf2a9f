// Stands in for the process server: a business failure of a service call.
package com.ibm.websphere.sca;

public class ServiceBusinessException extends RuntimeException {

	public ServiceBusinessException(String message) {
		super(message);
	}
}
