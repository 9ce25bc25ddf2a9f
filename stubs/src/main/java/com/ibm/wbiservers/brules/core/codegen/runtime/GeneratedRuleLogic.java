// Stands in for the process server: the base of a rule set's generated logic.
package com.ibm.wbiservers.brules.core.codegen.runtime;

public abstract class GeneratedRuleLogic {
}
