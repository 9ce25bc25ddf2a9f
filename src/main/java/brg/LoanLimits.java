/*
 * Routes loan-application service calls to a rule application chosen at call time. The synchronous
 * invoke and the asynchronous invokeAsync both log entry, delegate to invokeTarget and log the
 * outcome. invokeTarget asks selectTargets for candidates and invokes the first one. selectTargets
 * builds a one-element selection key for checkCredit or autoapproval from the wrapped input and
 * hands it to the generic selector with this component's namespace, name and type.
 */
package brg;

import com.ibm.wbiserver.common.exception.InvalidSelectionAlgorithmException;
import com.ibm.wbiserver.common.exception.NoSelectionTargetException;
import com.ibm.wbiserver.common.exception.SelectorException;
import com.ibm.wbiserver.common.selection.InvocationTarget;
import com.ibm.wbiserver.common.selection.SelectionAlgorithm;
import com.ibm.wbiservers.common.event.EventLogger;
import com.ibm.wbiservers.common.selection.GenericSelector;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceImplAsync;
import com.ibm.websphere.sca.ServiceImplSync;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.scdl.OperationType;

import commonj.sdo.DataObject;

import java.util.Date;
import java.util.List;

public class LoanLimits implements ServiceImplAsync, ServiceImplSync {
  public static final String COPYRIGHT =
    "(C) Copyright IBM Corporation 2004.";
  final static String BRG_QNAME = "{http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessRuleGroup/6.0.0}BusinessRuleGroup";
  final static String COMPONENT_TNS = "http://LoanApplicationModule";
  final static String COMPONENT_NAME = "LoanLimits";
  final static String COMPONENT_TYPE = "BRGT";
  
  /**
   * One logger shared by all instances and calls. Every log call passes the operation name so that
   * entries can be told apart per operation.
   */
  static EventLogger logger = new EventLogger(LoanLimits.BRG_QNAME, 
                                              LoanLimits.COMPONENT_TNS, 
                                              LoanLimits.COMPONENT_NAME, 
                                              2);

  /**
   * Invokes the rule application selected for the given operation and
   * returns its result. Failures are logged and rethrown.
   */
  public Object invoke(OperationType operationType, Object input)
  {
    logger.logEntry(operationType.getName(),input);
    
    Object result = null;

    try
    {
      result = invokeTarget(operationType, input);
    }
    catch (RuntimeException rex)
    {
      // Only RuntimeException is caught, since invokeTarget declares no checked exceptions. It is
      // logged and rethrown unchanged, so logExit runs only on success.
      logger.logFailure(operationType.getName(),rex);
      throw rex;
    }
    
    logger.logExit(operationType.getName(),result);
    
    return result;
  }

  public void invokeAsync(OperationType operationType, Object input, ServiceCallback callback, Ticket ticket)
  {
    // Selection and invocation run on the calling thread. The outcome is reported through the
    // callback rather than returned or thrown.
    logger.logEntry(operationType.getName(),input);
    
    Object result = null;
    Exception returnException = null;
    
    try
    {
      result = invokeTarget(operationType, input);
    }
    catch (RuntimeException rex)
    {
      logger.logFailure(operationType.getName(),rex);
      // The failure is kept instead of rethrown so it can be handed to the callback; logExit below
      // still runs, with a null result.
      returnException = rex;
    }
    
    logger.logExit(operationType.getName(),result);
    
    // With no callback, both the result and any captured exception are discarded.
    if (callback != null)
      callback.onInvokeResponse(ticket, result, returnException);
  }
  
  Object invokeTarget(OperationType operationType, Object input)
  {

    Object result = null;

    InvocationTarget invocationTarg = null;

    List targets = selectTargets(operationType, input);

    if ((targets != null) && (targets.size() != 0))
    {
      try
      {
        // Only the first target is used, even when several match. A list element of another type
        // makes the cast fail, which is reported as SelectorException.
        invocationTarg = (InvocationTarget)targets.get(0);
      }
      catch (ClassCastException e)
      {
        throw new SelectorException(
          "A custom SelectionAlgorithm must return a list of subclasses "
          + "of the InvocationTarget class.");
      }

      logger.logTargetId(operationType.getName(), invocationTarg.getTargetID());

      result =
        invocationTarg.invoke(
          COMPONENT_TNS,
          COMPONENT_NAME,
          operationType,
          input);
    }
    else
    {
      // A null or empty list means no application matched the selection key.
      throw new NoSelectionTargetException(
              "No applications were found that meet the input selection criteria.");
    }
    return result;
  }

  List selectTargets(OperationType operationType, Object input)
  {
    Object[] selectorParms = null;
    SelectionAlgorithm selector = null;

    String operationName = operationType.getName();

    // Both supported operations reject input whose type is not a wrapper.
    boolean inputIsAWrapper = operationType.isWrapperType(operationType.getInputType());

    try
    {
      selector = GenericSelector.getInstance();
      
      // Names are matched exactly and case-sensitively; any other operation fails before the
      // selector is asked.
      if ("checkCredit".equals(operationName))
        selectorParms = getSelectionParmsForCheckCredit(input, inputIsAWrapper);
      else if ("autoapproval".equals(operationName))
        selectorParms = getSelectionParmsForAutoapproval(input, inputIsAWrapper);
      else
        throw new SelectorException("The operation " + operationName + " is not supported by this component.");
    }
    catch (ClassCastException e)
    {
      // This handler also catches a failed cast of the input to DataObject in the parameter
      // builders and reports it with the same exception.
      throw new InvalidSelectionAlgorithmException(
        "Custom SelectionAlgorithms must implement the "
        + "SelectionAlgorthm interface.");
    }

    logger.logSelectionKey(operationType.getName(), selectorParms);

    return selector.selectTargets(
      COMPONENT_TNS,
      COMPONENT_NAME,
      COMPONENT_TYPE,
      operationName,
      selectorParms, // Parameters for this operation.
      false);
  }
  
  /**
   * Builds the checkCredit key: the input must be a wrapper DataObject, and its
   * applicantInformation property is read and passed on. A call at some instant yields an array
   * holding a Date for that instant.
   */
  Object[] getSelectionParmsForCheckCredit(Object input, boolean inputIsAWrapper) 
  {
    if (!inputIsAWrapper)
      throw new SelectorException("The input for operation checkCredit should be wrapped.");
    Object[] tempParms = new Object[1];    
    tempParms[0] = getSelectionParm1ForCheckCredit(((DataObject)input).get("applicantInformation"));
    return tempParms;
  }
    
  /**
   * Ignores its argument: the key is the time of the call, so the chosen target depends on when
   * the request arrives, not on its content.
   */
  Object getSelectionParm1ForCheckCredit(Object applicantInformation) 
  {
    // Selection parameter: the current date and time.
    return new Date();
  }

  /**
   * Same as the checkCredit builder, but reads the applicationInformation property.
   */
  Object[] getSelectionParmsForAutoapproval(Object input, boolean inputIsAWrapper) 
  {
    if (!inputIsAWrapper)
      throw new SelectorException("The input for operation autoapproval should be wrapped.");
    Object[] tempParms = new Object[1];    
    tempParms[0] = getSelectionParm1ForAutoapproval(((DataObject)input).get("applicationInformation"));
    return tempParms;
  }
    
  Object getSelectionParm1ForAutoapproval(Object applicationInformation) 
  {
    // Selection parameter: the current date and time.
    return new Date();
  }
    
  /**
   * Resolves a selection value from an optional parameter name and XPath, where null and empty
   * count as not given. With neither, the whole input is returned; with only a parameter, a
   * wrapped input yields that property and an unwrapped one is returned as is.
   */
  Object getXPathParmDefParameter(String param, String xPath, Object input, boolean isInputAWrapper) 
  {
    boolean xPathSpecified = (xPath != null) && (!xPath.equals(""));
    boolean paramSpecified = (param != null) && (!param.equals(""));
    if (!xPathSpecified && !paramSpecified)
      return input;
    if (!xPathSpecified && paramSpecified) 
    {
      if (isInputAWrapper)
        return ((DataObject)input).get(param);
      else 
        return input;
    }  
    // Wrapped input needs the parameter, which prefixes the path with exactly one slash: param
    // loan with xPath /amount or amount both become loan/amount.
    if (isInputAWrapper)
    {   
      if (!paramSpecified)
        throw new SelectorException("For wrapped input messages, the parameter attribute is required for the XPathParameterDef element.");
      String xPathToUse = null;
      if (xPath.startsWith("/")) 
        xPathToUse = param + xPath;
      else 
        xPathToUse = param + "/" + xPath;
      return ((DataObject)input).get(xPathToUse);      
    }
    // Unwrapped input is queried by the XPath directly and must be a DataObject.
    if (input instanceof DataObject)
      return ((DataObject)input).get(xPath);
    throw new SelectorException("The input message must contain a valid DataObject.");        
  }
}
