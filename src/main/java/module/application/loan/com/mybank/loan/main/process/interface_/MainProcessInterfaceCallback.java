package module.application.loan.com.mybank.loan.main.process.interface_;

import com.ibm.websphere.sca.Ticket;

/**
 * The <code>MainProcessInterfaceCallback</code> Service Interface
 */
public interface MainProcessInterfaceCallback {

	/**
	 * Operation applyOnline callback.
	 * @param ticket ticket
	 * @param msgOut msgOut
	 * @param e exception
	 */
	void onApplyOnlineResponse(Ticket ticket, 
									String msgOut, 
									Exception e);
}
