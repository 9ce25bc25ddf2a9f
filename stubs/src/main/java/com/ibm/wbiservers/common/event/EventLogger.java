// Stands in for the process server: logs a component's events, one java.util.logging line (at FINE) an event.
package com.ibm.wbiservers.common.event;

import java.util.Arrays;
import java.util.logging.Logger;

public class EventLogger {
	private final Logger logger;

	public EventLogger(String componentType, String componentTNS, String componentName, int level) {
		logger = Logger.getLogger(componentTNS + "/" + componentName);
	}

	public void logEntry(String operation, Object input) {
		log(operation, "entry", input);
	}

	public void logExit(String operation, Object result) {
		log(operation, "exit", result);
	}

	public void logFailure(String operation, Exception failure) {
		log(operation, "failure", failure);
	}

	public void logSelectionKey(String operation, Object[] key) {
		log(operation, "selection key", Arrays.toString(key));
	}

	public void logTargetId(String operation, String targetId) {
		log(operation, "target", targetId);
	}

	private void log(String operation, String event, Object value) {
		logger.fine(() -> operation + " " + event + ": " + value);
	}
}
