/*
 * Decides loan approval from a credit score as a rule set. execute unwraps the applicant data
 * object, rebuilds the label-to-number map and runs the rules in the order the first rule block
 * lists them, then returns the Boolean response, wrapped when the output is a wrapper type. Rule1
 * sets response to false. Rule2 calls the checkCredit operation of the CreditCheckInterfacePartner
 * reference with the applicant's taxPayerId and keeps the returned credit object in creditBO.
 * Rule3 sets response to true when that score is at least 750, so it relies on Rule2 having run
 * earlier in the same block.
 */
package ruleset;

import com.ibm.wbiserver.brules.BusinessRule;
import com.ibm.wbiservers.brules.core.codegen.runtime.GeneratedRuleLogic;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckCredit extends GeneratedRuleLogic implements BusinessRule {
	/**
	 * Maps each rule ID to the last Boolean outcome traced for it; later traces of the same ID
	 * overwrite earlier ones.
	 */
	Map booleanMap = new HashMap();
	/**
	 * Gives the ID at index i, or "-1" when the index runs past the array.
	 */
	private String getRuleID(int i, String[] params) {
		if (i < params.length) return params[i];
		else
			return "-1";
	}

	Object iBMGenResult = null;
	
	com.ibm.websphere.sca.ServiceManager serviceManager = new com.ibm.websphere.sca.ServiceManager();
	com.ibm.websphere.bo.BOFactory dataFactory = (com.ibm.websphere.bo.BOFactory)(serviceManager.locateService("com/ibm/websphere/bo/BOFactory"));

	/**
	 * Records the status and returns it unchanged so a condition can be traced inside the if that
	 * tests it.
	 */
	private boolean trace(String ruleID, boolean ruleStatus) {
		booleanMap.put(ruleID, new Boolean(ruleStatus));
		return ruleStatus;
	}

	/**
	 * Trace IDs for Rule1, Rule2 and Rule3, picked in runRules by index 0, 1 and 2.
	 */
	private String ruleIDs[] = new String[] { "2", "5", "11" };

	private HashMap ruleLabelMap = null;

	DataObject applicantInformation;
	
	java.lang.Boolean response;

	public Object execute(com.ibm.websphere.sca.scdl.OperationType opType, Object obj, org.eclipse.emf.ecore.EObject logicObject) throws com.ibm.websphere.sca.ServiceBusinessException { 
		// Initialize Inputs
		if(opType.isWrapperType(opType.getInputType())) {
			applicantInformation = ((commonj.sdo.DataObject)obj).getDataObject("applicantInformation");
		} else {
			applicantInformation =  (commonj.sdo.DataObject)obj;
		}
		
		// Build RuleLabelMap
		initRuleLabelMap();

		// Run the rules
		runRules((com.ibm.wbit.br.core.model.RuleLogic)logicObject);

		// Build Result
		if (opType.isWrapperType(opType.getOutputType())) {
			// A wrapper output carries the decision under response; otherwise the Boolean is
			// returned directly.
			commonj.sdo.DataObject resultDO = com.ibm.websphere.sca.sdo.DataFactory.INSTANCE.create(opType.getOutputType());
			resultDO.set("response", response);

			iBMGenResult = resultDO;					
		} else {
			iBMGenResult = response;
		}

		return iBMGenResult;
	}

	protected String[][] generateConfigConditionData(
		com.ibm.wbit.br.core.model.Table table,
		int index) {
		return null;
	}

	private boolean Rule1() {
		response = new Boolean(false);
		trace("4", true);
		return true;
	}

	private boolean Rule2() {
					// Remote Interface Invocation
		
				// Retrieve the SCA Component Object using the Static ServiceManager
				com.ibm.websphere.sca.scdl.Component component = com.ibm.websphere.sca.ServiceManager.INSTANCE.getComponent();
				
				// These locals include an iBMGenResult that shadows the field, so the remote reply
				// never becomes execute's return value.
				com.ibm.websphere.sca.scdl.Reference ref = null;
				com.ibm.websphere.sca.scdl.OperationType type = null;
				com.ibm.websphere.sca.Service service = null;
				java.lang.Object input_ = null;
				java.lang.Object iBMGenResult = null;
		
				ref = component.getReference("CreditCheckInterfacePartner");
			
				// Ends the whole rule run with a ServiceBusinessException when the component has
				// no such reference, before any call is made.
				if(ref == null) {
					throw new com.ibm.websphere.sca.ServiceBusinessException("The component ref could not be resolved: " + "CreditCheckInterfacePartner");
				}
		
				// Get the invocation operation
				type = ref.getOperationType("checkCredit");
				
				// Prepare for the invoke call
				// Build Input
				if(type.isWrapperType(type.getInputType())) {
					
					// A wrapper input carries the taxpayer ID under its own property; otherwise
					// the bare string is sent as the argument.
					commonj.sdo.DataObject wrapperDO = com.ibm.websphere.sca.sdo.DataFactory.INSTANCE.create(type.getInputType());
					wrapperDO.set("taxpayerId", applicantInformation.getString("taxPayerId"));
					input_ = wrapperDO;				
				} else {
					input_ = applicantInformation.getString("taxPayerId");
				}
				
				// Resolve the target by name
				service = (com.ibm.websphere.sca.Service) com.ibm.websphere.sca.ServiceManager.INSTANCE.locateService("CreditCheckInterfacePartner");
				
				// Invoke the target method with the input argument
				iBMGenResult = service.invoke("checkCredit", input_);
		
				// Retrieve the return value
				if(type.isWrapperType(type.getOutputType())){
		
					// The wrapped reply holds the credit object under creditScore, while an
					// unwrapped reply is the credit object itself.
					commonj.sdo.DataObject wrapperDO = (commonj.sdo.DataObject)iBMGenResult;
					creditBO = wrapperDO.getDataObject("creditScore");
					
				}
				else{
					creditBO = (commonj.sdo.DataObject)iBMGenResult;
				}
			
				// Rule2 reports true whenever the call returns, whatever score came back; the
				// approval test itself is left to Rule3.
				trace("7", true);
				return true;
	}

	/**
	 * Compares the score kept by Rule2. A score of 780 sets response true, and 700 leaves response
	 * as Rule1 set it, false.
	 */
	private boolean Rule3() {
			if ((trace("13",
				(creditBO.getDouble("creditScore") >= 750.0d)))) {
					
							response = new Boolean(true);
							
							trace("15", true);
							return true;
							}
		return false;
	}

	/**
	 * Must run before readData, which converts each plain rule's label to its number through this
	 * map.
	 */
	private void initRuleLabelMap() {
		ruleLabelMap = new HashMap(25);
		ruleLabelMap.put("Rule1", new Integer(1));
		ruleLabelMap.put("Rule2", new Integer(2));
		ruleLabelMap.put("Rule3", new Integer(3));
	}

	public String[][] readData(com.ibm.wbit.br.core.model.RuleLogic logicObject) {
		List ruleBlockList = ((com.ibm.wbit.br.core.model.RuleSet)logicObject).getRuleBlock();
		
		//Return right away if there are no rules
		if(ruleBlockList.isEmpty()) {
			return new String[0][0];
		}
		
		com.ibm.wbit.br.core.model.RuleBlock ruleBlock = (com.ibm.wbit.br.core.model.RuleBlock) (ruleBlockList.get(0));
		List ruleList = ruleBlock.getRule(); // Get all the rules

		// One row per rule of the first rule block. row[0] is the rule number, and template rows
		// add their parameter values after it.
		String[][] data = new String[ruleList.size()][] ;
		for(int i=0; i<ruleList.size();i++) {
			com.ibm.wbit.br.core.model.Rule rule  = (com.ibm.wbit.br.core.model.Rule) ruleList.get(i);
			if (rule instanceof com.ibm.wbit.br.core.model.TemplateInstanceRule) {
				com.ibm.wbit.br.core.model.TemplateInstanceRule templateInstanceRule = (com.ibm.wbit.br.core.model.TemplateInstanceRule) rule;
				List parameterValues = templateInstanceRule.getParameterValue();
				String[] tempData = new String[parameterValues.size()+1];
				int pos = ((com.ibm.wbit.br.core.model.RuleSet)logicObject).getTemplate().indexOf(templateInstanceRule.getTemplateRef());
				//generate negative value for template rules
				pos = (pos+1)*-1;
				// Template index 0 becomes -1 and index 1 becomes -2, keeping template rows apart
				// from the positive numbers 1 to 3 handled by runRules.
				tempData[0] = String.valueOf(pos);
				for(int j=0;j<parameterValues.size();j++){
					tempData[j+1]= ((com.ibm.wbit.br.core.model.ParameterValue) parameterValues.get(j)).getValue().getValue();
				}
				data[i] = tempData;
 			} else {
				String tempData [] = new String[1];
				String ruleName = rule.getLabel();
				Integer pos = (Integer) (ruleLabelMap.get(ruleName));
				tempData[0] = pos.toString();
				data[i] = tempData;
 			}
		}
		
		return data;

	}

	private void runRules(com.ibm.wbit.br.core.model.RuleLogic logicObject) {

		String[][] data = readData(logicObject);
		for (int i = 0; i < data.length; i++) {
			String[] params = data[i];
			// Only 1, 2 and 3 have cases, so negative template rows run nothing.
			switch (new Integer(params[0]).intValue()) {
				case 1 :
				trace(getRuleID(0, ruleIDs), Rule1());
				break;
				case 2 :
				trace(getRuleID(1, ruleIDs), Rule2());
				break;
				case 3 :
				trace(getRuleID(2, ruleIDs), Rule3());
				break;
			}
		}
	}


	/*
	 * Method interfaceName: Namespace URI of the business object type
	 * Method attrname: Name of the business object type
	 */
	private DataObject createBO(String interfaceName, String attrname) {
		return dataFactory.create(interfaceName, attrname);
	}

/**
 * Instance initializers run in text order, so dataFactory is already set when this creates the
 * empty CreditBO. Rule3 reads this object unless Rule2 has replaced it.
 */
protected DataObject creditBO = this.dataFactory.create("http://LoanApplicationModule/com/mybank/loan", "CreditBO");

}
