// Stands in for the process server's rule model: a rule, known by its label.
package com.ibm.wbit.br.core.model;

public class Rule {
	private final String label;

	public Rule(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
