// Stands in for the process server's rule model: a decision table, which the module has none of.
package com.ibm.wbit.br.core.model;

public interface Table {
}
