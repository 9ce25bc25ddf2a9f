// Stands in for the process server's rule model: the logic of a rule set.
package com.ibm.wbit.br.core.model;

public interface RuleLogic {
}
