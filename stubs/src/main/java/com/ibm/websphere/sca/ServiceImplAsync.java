// Stands in for the process server: a component that takes calls whose result goes to a callback.
package com.ibm.websphere.sca;

import com.ibm.websphere.sca.scdl.OperationType;

public interface ServiceImplAsync {

	void invokeAsync(OperationType operationType, Object input, ServiceCallback callback, Ticket ticket);
}
