/*
 * Command-line client that builds an application business object from a tax payer id and a loan
 * amount, sends it through the MainProcessInterfacePartner reference and waits for the decision.
 * It also serves as the callback target: when an applyOnline request made with a callback
 * completes, onApplyOnlineResponse prints either the decision or the failure.
 */
package sca.component.java.impl;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.Ticket;

import commonj.sdo.DataObject;

import module.application.loan.com.mybank.loan.main.process.interface_.MainProcessInterface;
import module.application.loan.com.mybank.loan.main.process.interface_.MainProcessInterfaceCallback;

/**
 * The module's client component: applies online, through MainProcessInterfacePartner, for a tax
 * payer id and a loan amount, and prints the decision.
 */
public class LoanApplicationClientImpl implements MainProcessInterfaceCallback
{
	public static void main(String[] args)
	{
		// Both arguments are required; with fewer, it prints the usage line and returns before any
		// service lookup.
		if (args.length < 2) {
			System.err.println("usage: LoanApplicationClientImpl <taxPayerId> <loanAmount>");
			return;
		}
		BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
		DataObject applicationDetails = boFactory.create("http://LoanApplicationModule/com/mybank/loan", "ApplicationDetailsBO");
		applicationDetails.createDataObject("applicantInformation").setString("taxPayerId", args[0]);
		// Double.parseDouble turns "20000" into 20000.0, and a non-numeric amount throws
		// NumberFormatException out of main.
		applicationDetails.createDataObject("applicationInformation").setDouble("loanamount", Double.parseDouble(args[1]));

		MainProcessInterface mainProcess = (MainProcessInterface) ServiceManager.INSTANCE.locateService("MainProcessInterfacePartner");
		System.out.println(mainProcess.applyOnline(applicationDetails));
	}

	public void onApplyOnlineResponse(Ticket ticket, String msgOut, Exception e)
	{
		// A non-null exception takes precedence over msgOut, so a failed request never prints a
		// decision.
		System.out.println(e == null ? msgOut : "applyOnline failed: " + e);
	}
}
