// Stands in for the process server's rule model: a rule made from a template, which the module has none of.
package com.ibm.wbit.br.core.model;

import java.util.List;

public interface TemplateInstanceRule {

	List<ParameterValue> getParameterValue();

	Object getTemplateRef();
}
