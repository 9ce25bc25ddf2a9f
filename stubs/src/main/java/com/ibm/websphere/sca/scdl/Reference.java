// Stands in for the process server: a reference, wired to its target's interface.
package com.ibm.websphere.sca.scdl;

public interface Reference {

	OperationType getOperationType(String operationName);
}
