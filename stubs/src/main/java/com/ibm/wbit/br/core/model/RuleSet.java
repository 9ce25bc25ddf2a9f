// Stands in for the process server's rule model: a rule set, built from its data (ruleBlock elements of rule elements, each
// with its label).
package com.ibm.wbit.br.core.model;

import com.ibm.websphere.sca.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.w3c.dom.Element;

public class RuleSet extends MinimalEObjectImpl.Container implements RuleLogic {
	private final List<RuleBlock> ruleBlocks = new ArrayList<>();

	public RuleSet(Element data) {
		for (Element block : ServiceManager.children(data)) {
			RuleBlock ruleBlock = new RuleBlock();
			for (Element rule : ServiceManager.children(block))
				ruleBlock.getRule().add(new Rule(rule.getAttribute("label")));
			ruleBlocks.add(ruleBlock);
		}
	}

	public List<RuleBlock> getRuleBlock() {
		return ruleBlocks;
	}

	/** The rule set's templates: the module's rule sets have none. */
	public List<Object> getTemplate() {
		return List.of();
	}
}
