// Stands in for the process server: the engine's assertion, which throws when it fails.
package com.ibm.bpe.util;

public final class Assert {

	public static void assertion(boolean condition, String message) {
		if (!condition)
			throw new IllegalStateException(message);
	}
}
