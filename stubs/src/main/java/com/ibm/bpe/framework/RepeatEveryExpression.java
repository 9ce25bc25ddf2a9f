// Stands in for the process server: an expression kind that the module's process has none of.
package com.ibm.bpe.framework;

public interface RepeatEveryExpression {
}
