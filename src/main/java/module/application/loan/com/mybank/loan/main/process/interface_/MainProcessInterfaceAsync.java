package module.application.loan.com.mybank.loan.main.process.interface_;

import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.Ticket;

import commonj.sdo.DataObject;

/**
 * The <code>MainProcessInterfaceAsync</code> Service Interface
 */
public interface MainProcessInterfaceAsync {

	/**
	 * Asynchronous form of {@link MainProcessInterface#applyOnline MainProcessInterface}.
	 * @param applicationDetailsIn applicationDetailsIn
	 * @return ticket
	 */
	Ticket applyOnlineAsync(DataObject applicationDetailsIn);
	
	/**
	 * Asynchronous form of {@link MainProcessInterface#applyOnline MainProcessInterface}.
	 * @param applicationDetailsIn applicationDetailsIn
	 * @return ticket
	 */
	Ticket applyOnlineAsyncWithCallback(DataObject applicationDetailsIn);
	
	
	/**
	 * Operation applyOnline.
	 * @param ticket ticket
	 * @param timeout timeout
	 * @return decisionOut
	 * @throws ServiceBusinessException ServiceBusinessException
	 */
	String applyOnlineResponse(Ticket ticket, 
									long timeout)
		throws ServiceBusinessException;
}
