// Stands in for the process server: a rule set's generated logic, which the rule runtime runs.
package com.ibm.wbiserver.brules;

import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.scdl.OperationType;

import org.eclipse.emf.ecore.EObject;

public interface BusinessRule {

	Object execute(OperationType opType, Object input, EObject ruleLogic) throws ServiceBusinessException;
}
