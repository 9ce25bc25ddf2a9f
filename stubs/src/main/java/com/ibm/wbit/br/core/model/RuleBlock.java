// Stands in for the process server's rule model: the rules of a rule set, in their order.
package com.ibm.wbit.br.core.model;

import java.util.ArrayList;
import java.util.List;

public class RuleBlock {
	private final List<Rule> rules = new ArrayList<>();

	public List<Rule> getRule() {
		return rules;
	}
}
