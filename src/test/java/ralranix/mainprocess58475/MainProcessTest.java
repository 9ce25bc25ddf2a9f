/*
 * JUnit tests of the process entity's case conditions. Each evaluateCondition call gets a
 * condition id and a lookup from variable name to message, and must return the response flag of
 * the message that its condition reads. The static debugger-info lookups must find the two case
 * conditions and nothing else. The response helper builds an output message of a LoanLimitsPartner
 * operation with its response set.
 */
package ralranix.mainprocess58475;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.sdo.DataFactory;

import commonj.sdo.DataObject;

import org.junit.jupiter.api.Test;

class MainProcessTest {

	static DataObject response(String operation, boolean response) {
		DataObject message = DataFactory.INSTANCE.create(ServiceManager.INSTANCE.getComponent()
				.getReference("LoanLimitsPartner").getOperationType(operation).getOutputType());
		message.setBoolean("response", response);
		return message;
	}

	@Test
	void caseConditionsHoldExactlyWhenTheirResponseIsTrue() throws Exception {
		MainProcess20050914T032836EntityBase entity = new MainProcess20050914T032836EntityBase();
		// Each condition is checked with both true and false, so a condition that returned a
		// constant instead of reading its variable fails one of the two passes.
		for (boolean response : new boolean[] { true, false }) {
			assertEquals(response, entity.evaluateCondition("14_1073741841",
					name -> name.equals("CreditCheckResponse") ? response("checkCredit", response) : null));
			assertEquals(response, entity.evaluateCondition("19_1073741846",
					name -> name.equals("AutoApprovalResponse") ? response("autoapproval", response) : null));
		}
		// An id that the entity does not define is rejected with an IllegalStateException that
		// names the id.
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> entity.evaluateCondition("14_1", name -> null));
		assertEquals("Invalid condition name 14_1", e.getMessage());
	}

	@Test
	void debuggerFindsOnlyTheTwoCaseConditions() {
		assertEquals(26, MainProcess20050914T032836EntityBase.bpe_getCaseConditionDebuggerInfo("14", "1073741841").getLine());
		assertEquals(48, MainProcess20050914T032836EntityBase.bpe_getCaseConditionDebuggerInfo("19", "1073741846").getLine());
		// A known first id paired with the other condition's second id gives null, so the lookup
		// matches the pair, not each id alone.
		assertNull(MainProcess20050914T032836EntityBase.bpe_getCaseConditionDebuggerInfo("14", "1073741846"));
		// The entity has no snippet or transition conditions, so these lookups give null even for
		// ids that a case condition uses.
		assertNull(MainProcess20050914T032836EntityBase.bpe_getSnippetDebuggerInfo("14"));
		assertNull(MainProcess20050914T032836EntityBase.bpe_getTransitionConditionDebuggerInfo("14", "1073741841"));
	}
}
