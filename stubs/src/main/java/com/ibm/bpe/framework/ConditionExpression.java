// Stands in for the process server: a condition of the process, which its entity implements.
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;

public interface ConditionExpression {

	void initializeVariables() throws StandardFaultException;

	boolean evaluate() throws ProcessException;

	void storeVariables() throws StandardFaultException;
}
