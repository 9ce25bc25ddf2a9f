package module.application.loan.com.mybank.loan.main.process.interface_;

import com.ibm.websphere.sca.Ticket;

import commonj.sdo.DataObject;

/**
 * The <code>MainProcessInterfaceImplAsync</code> Service Interface
 */
public interface MainProcessInterfaceImplAsync {

	/**
	 * Operation applyOnline with callback.
	 * @param applicationDetailsIn applicationDetailsIn
	 * @param callback callback
	 * @param ticket ticket
	 */
	void applyOnlineAsync(DataObject applicationDetailsIn,
									MainProcessInterfaceCallback callback,
									Ticket ticket);
	
}
