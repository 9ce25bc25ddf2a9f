// Stands in for the process server: the engine's trace, written through java.util.logging at FINER.
package com.ibm.bpe.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TraceLog {
	private static final Logger LOGGER = Logger.getLogger(TraceLog.class.getName());

	public static boolean isTracing = LOGGER.isLoggable(Level.FINER);

	public static void entry() {
		log("entry");
	}

	public static void exit() {
		log("exit");
	}

	public static void trace(int type, String message) {
		log(message);
	}

	private static void log(String message) {
		StackWalker.StackFrame caller = StackWalker.getInstance().walk(frames -> frames.skip(2).findFirst().get());
		LOGGER.logp(Level.FINER, caller.getClassName(), caller.getMethodName(), message);
	}
}
