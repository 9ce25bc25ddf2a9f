/*
 * JUnit test that runs the CheckCredit rule set directly, with the rule model read from
 * CheckCredit.ruleset. It checks that the response agrees with the credit object the rules
 * obtained.
 */
package ruleset;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.wbit.br.core.model.RuleSet;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.websphere.sca.sdo.DataFactory;

import commonj.sdo.DataObject;

import org.junit.jupiter.api.Test;

class CheckCreditTest {

	@Test
	void responseHoldsExactlyWhenTheDrawnScoreIsAtLeast750() {
		OperationType checkCredit = ServiceManager.INSTANCE.getComponent().getReference("LoanLimitsPartner").getOperationType("checkCredit");
		DataObject input = DataFactory.INSTANCE.create(checkCredit.getInputType());
		input.createDataObject("applicantInformation").setString("taxPayerId", "123-45-6789");
		CheckCredit rules = new CheckCredit();

		DataObject result = (DataObject) rules.execute(checkCredit, input, new RuleSet(ServiceManager.read("CheckCredit.ruleset")));

		assertEquals("123-45-6789", rules.creditBO.getString("taxPayerId"));
		// The score is read back from the rules' own creditBO instead of being fixed, so the check
		// holds for any score: 750 gives true and 749.9 gives false.
		assertEquals(rules.creditBO.getDouble("creditScore") >= 750, result.getBoolean("response"));
	}
}
