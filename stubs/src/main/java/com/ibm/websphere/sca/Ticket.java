// Stands in for the process server: names one asynchronous call, and holds its response.
package com.ibm.websphere.sca;

import java.util.concurrent.CompletableFuture;

public class Ticket {
	CompletableFuture<Object> response;
}
