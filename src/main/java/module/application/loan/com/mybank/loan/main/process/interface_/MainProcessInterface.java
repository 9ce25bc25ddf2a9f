package module.application.loan.com.mybank.loan.main.process.interface_;

import com.ibm.websphere.sca.ServiceBusinessException;

import commonj.sdo.DataObject;

/**
 * The <code>MainProcessInterface</code> Service Interface
 */
public interface MainProcessInterface {

	/**
	 * WSDL Port Type.
	 */
	String PORTTYPE_NAME = "{http://LoanApplicationModule/com/mybank/loan/mainProcessInterface}mainProcessInterface";

	/**
	 * 
	 * @param applicationDetailsIn applicationDetailsIn
	 * @return decisionOut
	 * @throws ServiceBusinessException ServiceBusinessException
	 */
	public String applyOnline(DataObject applicationDetailsIn)
		throws ServiceBusinessException; 
}
