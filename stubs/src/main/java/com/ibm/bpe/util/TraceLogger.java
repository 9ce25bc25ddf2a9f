// Stands in for the process server: the kinds of trace line.
package com.ibm.bpe.util;

public interface TraceLogger {
	int TYPE_DEBUG = 1;
}
