/*
 * Dispatches engine requests for snippets, conditions and timer expressions by identifier to this
 * process's expression classes. Each dispatcher first stores the engine callback with
 * setEngineCallback. Each wraps its work in try/finally so TraceLog entry and exit stay paired
 * while tracing is on. When no expression object is chosen, it returns a default: false, 0 or
 * null. Only evaluateCondition has targets: it maps two case identifiers to the condition classes
 * of the abstract base and runs them through evaluateJavaCondition.
 */
package ralranix.mainprocess58475;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.ConditionExpression;
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.framework.JavaSnippetExpression;
import com.ibm.bpe.framework.RepeatEveryExpression;
import com.ibm.bpe.framework.TimeoutExpression;
import com.ibm.bpe.framework.UntilExpression;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.Calendar;

public  class MainProcess20050914T032836EntityBase extends MainProcess20050914T032836EntityAbstractBase implements Serializable{

	final static long serialVersionUID = 1L;

	public void invokeSnippet(String id,EngineCallbackB ecb) throws ProcessException{
	try{
	   if (TraceLog.isTracing) {TraceLog.entry();}
	   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Dispatching snippet "+id);}
	   JavaSnippetExpression snippet=null;
	   setEngineCallback(ecb);
	   String realSnippetId = null;
	   // No snippet identifiers are mapped, so snippet stays null and nothing runs if the
	   // assertion returns.
	   Assert.assertion(false, "No snippet available (passed identifier "+id+")");
	   if(snippet != null){
	      this.executeJavaSnippet(snippet, realSnippetId);
	   }else{
	      // nop
	   }
	}finally {if(TraceLog.isTracing){TraceLog.exit();}}
	} /*invokeSnippet */

	public boolean evaluateCondition(String id,EngineCallbackB ecb) throws ProcessException{
	boolean conditionHolds=false;
	{
	try{
	   if (TraceLog.isTracing) {TraceLog.entry();}
	   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Dispatching condition "+id);}
	   ConditionExpression condition=null;
	   setEngineCallback(ecb);
	   String compileId=null;
	   // These ids must match the keys in bpe_getCaseConditionDebuggerInfo of the base class, so a
	   // renamed case has to change in both places. Each id also picks the compile id handed to
	   // evaluateJavaCondition.
	   if (id.equals("14_1073741841")) {
	     condition=new MainProcess20050914T032836EntityAbstractBase.ConditionExpression_Case_14_1073741841();
	     compileId="HiddenSequence";
	   }
	   else if (id.equals("19_1073741846")) {
	     condition=new MainProcess20050914T032836EntityAbstractBase.ConditionExpression_Case_19_1073741846();
	     compileId="HiddenSequence1";
	   }
	   else {
	     // For an unknown id, condition stays null; if the assertion returns, the method returns
	     // false.
	     Assert.assertion(false,"Invalid condition name "+id);
	   }
	   if(condition != null){
	      // The evaluation result is returned only after the finally block has logged the exit.
	      conditionHolds = this.evaluateJavaCondition(condition, compileId);
	   }else{
	      // nop
	   }
	}finally {if(TraceLog.isTracing){TraceLog.exit();}}return conditionHolds;
	}
	} /*evaluateCondition */

	public int evaluateForTimeoutExpression(String id,EngineCallbackB ecb) throws ApplicationFaultException,RuntimeFaultException,StandardFaultException{
	int result = 0;
	{
	try{
	   if (TraceLog.isTracing) {TraceLog.entry();}
	   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Dispatching for timeout "+id);}
	   TimeoutExpression timeout=null;
	   setEngineCallback(ecb);
	   String realTimeoutId = null;
	   // No timeout expressions are mapped; result stays 0 if the assertion returns.
	   Assert.assertion(false, "No timeout available (passed identifier "+id+")");
	   if(timeout != null){
	      result = this.evaluateJavaTimeout(timeout, realTimeoutId);
	   }else{
	      // nop
	   }
	}finally {if(TraceLog.isTracing){TraceLog.exit();}}return result;
	}
	} /*evaluateForTimeoutExpression*/

	public Calendar evaluateUntilTimeoutExpression(String id,EngineCallbackB ecb) throws ApplicationFaultException,RuntimeFaultException,StandardFaultException{
	Calendar result = null;
	{
	try{
	   if (TraceLog.isTracing) {TraceLog.entry();}
	   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Dispatching until timeout "+id);}
	   UntilExpression until=null;
	   setEngineCallback(ecb);
	   String realUntilId = null;
	   // No until expressions are mapped; the returned Calendar stays null if the assertion
	   // returns.
	   Assert.assertion(false, "No until available (passed identifier "+id+")");
	   if(until != null){
	      result = this.evaluateJavaUntil(until, realUntilId);
	   }else{
	      // nop
	   }
	}finally {if(TraceLog.isTracing){TraceLog.exit();}}return result;
	}
	} /*evaluateUntilTimeoutExpression*/

	public int evaluateRepeatEveryExpression(String id,EngineCallbackB ecb) throws ApplicationFaultException,RuntimeFaultException,StandardFaultException{
	int result = 0;
	{
	try{
	   if (TraceLog.isTracing) {TraceLog.entry();}
	   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Dispatching for repeatEvery "+id);}
	   RepeatEveryExpression repeatEvery=null;
	   setEngineCallback(ecb);
	   String realRepeatEveryId = null;
	   // No repeat-every expressions are mapped; result stays 0 if the assertion returns.
	   Assert.assertion(false, "No repeatEvery available (passed identifier "+id+")");
	   if(repeatEvery != null){
	      result = this.evaluateRepeatEvery(repeatEvery, realRepeatEveryId);
	   }else{
	      // nop
	   }
	}finally {if(TraceLog.isTracing){TraceLog.exit();}}return result;
	}
	} /*evaluateRepeatEveryExpression*/


}
