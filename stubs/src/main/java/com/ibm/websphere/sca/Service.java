// Stands in for the process server: a reference's target, called by operation name.
package com.ibm.websphere.sca;

public interface Service {

	Object invoke(String operationName, Object input);
}
