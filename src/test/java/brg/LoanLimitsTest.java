/*
 * JUnit tests of the LoanLimits rule group. They cover the autoapproval limit through the
 * LoanLimitsPartner service, and the asynchronous path in which LoanLimits.invokeAsync hands the
 * ticket, response and failure to a callback. They also check the failure for an operation the
 * group does not support. The helpers build inputs and operation types from the reference's
 * operation metadata. The callback array is state shared between invokeAsync and the assertions,
 * which read it straight away, so they rely on the callback having run before invokeAsync returns.
 */
package brg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.common.exception.SelectorException;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.websphere.sca.sdo.DataFactory;

import commonj.sdo.DataObject;

import org.junit.jupiter.api.Test;

class LoanLimitsTest {
	final Service loanLimits = (Service) ServiceManager.INSTANCE.locateService("LoanLimitsPartner");
	/**
	 * The slots hold ticket, response and exception, in that order. JUnit creates a new test
	 * instance for each method by default, so nothing carries over between tests.
	 */
	final Object[] callback = new Object[3];

	static OperationType operation(String name) {
		return ServiceManager.INSTANCE.getComponent().getReference("LoanLimitsPartner").getOperationType(name);
	}

	static DataObject autoapproval(double loanamount) {
		DataObject input = DataFactory.INSTANCE.create(operation("autoapproval").getInputType());
		// The amount sits two levels down, in applicationInformation inside
		// applicationInformation, which is the shape of the autoapproval input type.
		input.createDataObject("applicationInformation").createDataObject("applicationInformation").setDouble("loanamount", loanamount);
		return input;
	}

	void invokeAsync(String operation, Object input, Ticket ticket) {
		// This calls a new LoanLimits directly instead of going through the service, so the
		// callback receives exactly the ticket passed in.
		new LoanLimits().invokeAsync(operation(operation), input, (t, response, e) -> {
			callback[0] = t;
			callback[1] = response;
			callback[2] = e;
		}, ticket);
	}

	@Test
	void autoapprovalApprovesUpTo50000() {
		assertTrue(((DataObject) loanLimits.invoke("autoapproval", autoapproval(45000))).getBoolean("response"));
		// 50000.01 is just over the limit, so the two cases pin the boundary: 45000 is approved
		// and anything above 50000 is not.
		assertFalse(((DataObject) loanLimits.invoke("autoapproval", autoapproval(50000.01))).getBoolean("response"));
	}

	@Test
	void invokeAsyncHandsTheResultToTheCallback() {
		Ticket ticket = new Ticket();
		invokeAsync("autoapproval", autoapproval(45000), ticket);
		assertSame(ticket, callback[0]);
		assertTrue(((DataObject) callback[1]).getBoolean("response"));
	}

	@Test
	void anUnsupportedOperationFailsWithSelectorException() {
		SelectorException e = assertThrows(SelectorException.class, () -> loanLimits.invoke("denyLoan", null));
		assertEquals("The operation denyLoan is not supported by this component.", e.getMessage());

		// The same unsupported name must also fail asynchronously, by passing the exception to the
		// callback instead of throwing, with the same message as the synchronous call.
		invokeAsync("denyLoan", null, new Ticket());
		assertEquals(e.getMessage(), ((SelectorException) callback[2]).getMessage());
	}
}
