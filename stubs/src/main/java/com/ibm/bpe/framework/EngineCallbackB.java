// Stands in for the process server: what the engine hands the process entity: the variables of the running instance.
package com.ibm.bpe.framework;

public interface EngineCallbackB {

	Object getVariable(String name);
}
