// Stands in for the process server's rule model: the value of a template parameter.
package com.ibm.wbit.br.core.model;

public interface Value {

	String getValue();
}
