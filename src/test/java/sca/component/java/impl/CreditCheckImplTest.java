/*
 * JUnit test that calls checkCredit through the CreditCheckInterfacePartner service and checks the
 * credit object returned for the applicant.
 */
package sca.component.java.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.sdo.DataFactory;

import commonj.sdo.DataObject;

import org.junit.jupiter.api.Test;

class CreditCheckImplTest {

	@Test
	void checkCreditReturnsTheApplicantsCreditBO() {
		DataObject input = DataFactory.INSTANCE.create(ServiceManager.INSTANCE.getComponent()
				.getReference("CreditCheckInterfacePartner").getOperationType("checkCredit").getInputType());
		// The input property is spelled taxpayerId, while the returned object uses taxPayerId;
		// each spelling must match its own type.
		input.setString("taxpayerId", "123-45-6789");
		Service creditCheck = (Service) ServiceManager.INSTANCE.locateService("CreditCheckInterfacePartner");

		// The response wrapper holds the credit object under its creditScore part, and that object
		// has its own numeric creditScore.
		DataObject creditBO = ((DataObject) creditCheck.invoke("checkCredit", input)).getDataObject("creditScore");

		assertEquals("123-45-6789", creditBO.getString("taxPayerId"));
		assertEquals("John Smith", creditBO.getString("name"));
		double score = creditBO.getDouble("creditScore");
		// Only a range is asserted, from 500 inclusive to 900 exclusive, and the failure message
		// shows the actual score.
		assertTrue(score >= 500 && score < 900, "score " + score);
	}
}
