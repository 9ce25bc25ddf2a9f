/*
 * JUnit tests of the three ways to apply. The first is main with command-line arguments, whose
 * printed output is captured. The second is the Async form, which returns a Ticket that is later
 * redeemed for the decision. The third is the WithCallback form, whose decision arrives afterwards
 * through the client's onApplyOnlineResponse. Standard output is redirected into the shared buffer
 * and restored after each test.
 */
package sca.component.java.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import module.application.loan.com.mybank.loan.main.process.interface_.MainProcessInterfaceAsync;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LoanApplicationClientImplTest {
	final PrintStream stdout = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The cast needs the located service to implement the Async interface, which provides the
	 * ticket and callback forms.
	 */
	final MainProcessInterfaceAsync mainProcess = (MainProcessInterfaceAsync) ServiceManager.INSTANCE.locateService("MainProcessInterfacePartner");

	String start(String... args) {
		// Autoflush makes each println reach the buffer at once, so the text can be read as soon
		// as main returns.
		System.setOut(new PrintStream(out, true));
		LoanApplicationClientImpl.main(args);
		return out.toString().trim();
	}

	static DataObject applicationDetails(double loanamount) {
		DataObject details = ((BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"))
				.create("http://LoanApplicationModule/com/mybank/loan", "ApplicationDetailsBO");
		details.createDataObject("applicantInformation").setString("taxPayerId", "123-45-6789");
		details.createDataObject("applicationInformation").setDouble("loanamount", loanamount);
		return details;
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	@Test
	void applyOnlineDecides() {
		// A 20000 loan may go either way, so both decisions are accepted.
		assertTrue(start("123-45-6789", "20000").matches("Approved|Rejected"));
		// Clearing the buffer lets the second comparison see only its own output.
		out.reset();
		assertEquals("Rejected", start("123-45-6789", "60000"));
	}

	@Test
	void applyOnlineAsyncGivesTheDecisionByTicket() {
		// The second argument limits how long applyOnlineResponse waits for the ticket's response.
		assertEquals("Rejected", mainProcess.applyOnlineResponse(mainProcess.applyOnlineAsync(applicationDetails(60000)), 10000));
	}

	@Test
	void applyOnlineAsyncWithCallbackMakesTheClientPrintTheDecision() throws InterruptedException {
		System.setOut(new PrintStream(out, true));
		mainProcess.applyOnlineAsyncWithCallback(applicationDetails(60000));
		// This polls every 50 ms for at most 200 rounds, about ten seconds, because the decision
		// is printed only after the call has returned.
		for (int i = 0; i < 200 && out.size() == 0; i++)
			Thread.sleep(50);
		assertEquals("Rejected", out.toString().trim());
	}
}
