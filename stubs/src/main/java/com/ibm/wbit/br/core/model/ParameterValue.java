// Stands in for the process server's rule model: a template parameter of a rule.
package com.ibm.wbit.br.core.model;

public interface ParameterValue {

	Value getValue();
}
