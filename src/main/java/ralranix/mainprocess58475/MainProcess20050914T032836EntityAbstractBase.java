/*
 * Holds the two Java branch conditions of a process and the lookup tables a debugger uses to find
 * them. Each condition class loads one response DataObject through initializeSnippetVariable in
 * initializeVariables, then evaluate returns that object's boolean response property; nothing is
 * written back. The static bpe_get…DebuggerInfo methods map an identifier or a from/to pair to a
 * condition class and method name, and take the line from bpe_getLineDebuggerInfo. They return
 * null when nothing matches. The subclass creates these conditions under the same identifiers used
 * as keys here.
 */
package ralranix.mainprocess58475;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.ConditionExpression;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.framework.ProcessBase6;

import commonj.sdo.DataObject;

import java.io.Serializable;

public abstract class MainProcess20050914T032836EntityAbstractBase extends ProcessBase6 implements Serializable{

	final static long serialVersionUID = 1L;

	/**
	 * Condition for case 14_1073741841 over CreditCheckResponse. initializeVariables must run
	 * before evaluate; otherwise the field is still null when evaluate dereferences it.
	 */
	class ConditionExpression_Case_14_1073741841 implements ConditionExpression {
	  /*package private*/ DataObject CreditCheckResponse ;

	  public void initializeVariables() throws StandardFaultException{
	    this.CreditCheckResponse = (DataObject)initializeSnippetVariable("CreditCheckResponse");
	  } /*initializeVariables*/

	  /**
	   * Nothing to store, because evaluate only reads the variable.
	   */
	  public void storeVariables() throws StandardFaultException{
	  }

	  public boolean evaluate() throws ProcessException
	  {
	   {


	      {{

	      // The branch holds exactly when the credit check response property is true.
	      if(  this.CreditCheckResponse.getBoolean("response")){
	      

	      return(true);}else {
	      
	      
	      return(false);}

	      }  }}


	  } /*evaluate*/

	} /*ConditionExpression_Case_14_1073741841*/

	/**
	 * Same pattern for case 19_1073741846, reading AutoApprovalResponse.
	 */
	class ConditionExpression_Case_19_1073741846 implements ConditionExpression {
	  /*package private*/ DataObject AutoApprovalResponse ;

	  public void initializeVariables() throws StandardFaultException{
	    this.AutoApprovalResponse = (DataObject)initializeSnippetVariable("AutoApprovalResponse");
	  } /*initializeVariables*/

	  public void storeVariables() throws StandardFaultException{
	  }

	  public boolean evaluate() throws ProcessException
	  {
	   {


	      {{

	      if(  this.AutoApprovalResponse.getBoolean("response")){
	      

	      return(true);}else {
	      
	      
	      return(false);}

	      }  }}


	  } /*evaluate*/

	} /*ConditionExpression_Case_19_1073741846*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getSnippetDebuggerInfo(String identifier){ 
	   //        retrieve classname and method name
	   String clazz = null;
	   // No snippet class is mapped, so clazz stays null and this returns null for every
	   // identifier.
	   String method = "execute";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getSnippetDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getCaseConditionDebuggerInfo(String from,
	   String to) {
	   // search key
	   String key = from + '_' + to;
	   // retrieve classname and method name
	   String clazz = null;
	   String method = "evaluate";
	   // The key joins the two ids with an underscore: from 14 and to 1073741841 give
	   // 14_1073741841, the first condition class. Any other pair returns null.
	   if (key.equals("14_1073741841")) {
	      clazz = "ConditionExpression_Case_14_1073741841";
	   } else
	   if (key.equals("19_1073741846")) {
	      clazz = "ConditionExpression_Case_19_1073741846";
	   }
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getCaseConditionDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getJoinConditionDebuggerInfo(String identifier) {
	   // retrieve classname and method name
	   String clazz = null;
	   // The join, transition, while, timeout, until and repeat-every lookups have no mapped class
	   // either, so each returns null whatever it is passed.
	   String method = "evaluate";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getJoinConditionDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getTransitionConditionDebuggerInfo(String from,
	   String to) {
	   // search key
	   String key = from + "_" + to;
	   // retrieve classname and method name
	   String clazz = null;
	   String method = "evaluate";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getTransitionConditionDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getWhileConditionDebuggerInfo(String identifier) {
	   // retrieve classname and method name
	   String clazz = null;
	   String method = "evaluate";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getWhileConditionDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getTimeoutExpressionDebuggerInfo(String identifier) {
	   // retrieve classname and method name
	   String clazz = null;
	   String method = "evaluate";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getTimeoutExpressionDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getUntilExpressionDebuggerInfo(String identifier) {
	   // retrieve classname and method name
	   String clazz = null;
	   String method = "evaluate";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getUntilExpressionDebuggerInfo*/

	/**
	 *        Method for debugger support
	 */
	public static DebuggerInfo bpe_getRepeatEveryExpressionDebuggerInfo(String identifier) {
	   // retrieve classname and method name
	   String clazz = null;
	   String method = "evaluate";
	   if (clazz != null) {
	      Integer line = bpe_getLineDebuggerInfo(clazz,method);
	      return new DebuggerInfo(clazz,method,line);
	   } else {
	      return null;
	   }
	} /*getRepeatEveryExpressionDebuggerInfo*/

	/**
	 *        Method used by the methods above to retrieve the according java line number
	 */
	private static Integer bpe_getLineDebuggerInfo(String clazz,
	   String method) {
	   // Only the evaluate method of the two condition classes has a recorded value. Each is a
	   // fixed Integer, and any other combination yields null.
	   if (clazz.equals("ConditionExpression_Case_14_1073741841") && method.equals("evaluate")) {
	      return new Integer(26);
	   }
	   if (clazz.equals("ConditionExpression_Case_19_1073741846") && method.equals("evaluate")) {
	      return new Integer(48);
	   }
	   return null;
	} /*getLineDebuggerInfo*/


}
