// Stands in for the process server: where an asynchronous call's result or failure goes.
package com.ibm.websphere.sca;

public interface ServiceCallback {

	void onInvokeResponse(Ticket ticket, Object response, Exception exception);
}
