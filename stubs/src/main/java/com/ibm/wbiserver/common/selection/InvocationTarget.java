// Stands in for the process server: a rule set that a rule group's call goes to. It runs the rule set's generated class (its
// data names it, in <name>.ruleset) with the rule model built from that data.
package com.ibm.wbiserver.common.selection;

import com.ibm.wbiserver.brules.BusinessRule;
import com.ibm.wbit.br.core.model.RuleSet;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.scdl.OperationType;

import org.w3c.dom.Element;

public class InvocationTarget {
	private final String targetID;

	public InvocationTarget(String targetID) {
		this.targetID = targetID;
	}

	public String getTargetID() {
		return targetID;
	}

	public Object invoke(String componentTNS, String componentName, OperationType operationType, Object input) {
		Element data = ServiceManager.read(targetID + ".ruleset");
		BusinessRule logic = (BusinessRule) ServiceManager.newInstance(data.getAttribute("class"));
		return logic.execute(operationType, input, new RuleSet(data));
	}
}
