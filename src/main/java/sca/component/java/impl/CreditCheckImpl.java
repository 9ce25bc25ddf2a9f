/*
 * Builds a CreditBO business object for a taxpayer id, using a BOFactory looked up through the SCA
 * ServiceManager, and fills it with a fixed name and a random credit score.
 */
package sca.component.java.impl;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.util.Date;
import java.util.Random;

public class CreditCheckImpl 
{
	private Object getMyService() {
		return ServiceManager.INSTANCE.locateService("self");
	}
	
	public DataObject checkCredit(String taxpayerId)
	{
		
		
		DataObject creditBO = null;
		BOFactory boFactory = null;
		try {
			ServiceManager serviceManager = new ServiceManager();
			boFactory = (BOFactory) serviceManager
					.locateService("com/ibm/websphere/bo/BOFactory");
		
		}
		catch (Exception e) {
			// A failed lookup is only printed, so boFactory stays null and the method returns
			// null.
			e.printStackTrace();
		}
		
		if(boFactory != null) {
			creditBO = boFactory.create("http://LoanApplicationModule/com/mybank/loan",
					"CreditBO");
			
			creditBO.setString("taxPayerId", taxpayerId);
			creditBO.setString("name", "John Smith");
			// Simulated credit score in the range [500, 900)
			Random r = new Random((new Date()).getTime());
			// For example, a nextDouble of 0.25 gives 500 + 100 = 600.
			creditBO.setDouble("creditScore", 500.0 + (r.nextDouble()*400) );
		}
		
		return creditBO;
		
	}

}
