// Stands in for the process server: the base of a process entity, which runs the entity's Java
// conditions with the variables that the engine hands it.
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;

import java.util.Calendar;

public abstract class ProcessBase6 {
	private transient EngineCallbackB engineCallback;

	/** Evaluates the condition with this identifier; the entity implements it. */
	public abstract boolean evaluateCondition(String id, EngineCallbackB ecb) throws ProcessException;

	protected void setEngineCallback(EngineCallbackB ecb) {
		engineCallback = ecb;
	}

	protected Object initializeSnippetVariable(String name) {
		return engineCallback.getVariable(name);
	}

	protected boolean evaluateJavaCondition(ConditionExpression condition, String compileId) throws ProcessException {
		condition.initializeVariables();
		boolean holds = condition.evaluate();
		condition.storeVariables();
		return holds;
	}

	protected void executeJavaSnippet(JavaSnippetExpression snippet, String id) {
		throw unsupported("snippet");
	}

	protected int evaluateJavaTimeout(TimeoutExpression timeout, String id) {
		throw unsupported("timeout");
	}

	protected Calendar evaluateJavaUntil(UntilExpression until, String id) {
		throw unsupported("until");
	}

	protected int evaluateRepeatEvery(RepeatEveryExpression repeatEvery, String id) {
		throw unsupported("repeatEvery");
	}

	private static UnsupportedOperationException unsupported(String kind) {
		return new UnsupportedOperationException("The stand-in engine runs no " + kind + " expression");
	}
}
