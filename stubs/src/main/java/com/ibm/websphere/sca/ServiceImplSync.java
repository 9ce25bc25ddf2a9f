// Stands in for the process server: a component that the runtime calls with an operation type and its input.
package com.ibm.websphere.sca;

import com.ibm.websphere.sca.scdl.OperationType;

public interface ServiceImplSync {

	Object invoke(OperationType operationType, Object input);
}
