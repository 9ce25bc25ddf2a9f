/*
 * Decides auto-approval of a loan application as a rule set. execute unwraps the incoming
 * application data object, rebuilds the label-to-number map, then runs the rules in the order the
 * first rule block lists them. It returns the Boolean response, wrapped in an output data object
 * when the operation's output is a wrapper type. Rule1 sets response to false, and Rule2 sets it
 * to true when the nested loan amount is at most 50000. With Rule1 listed first, an amount of
 * 40000 ends true and 60000 stays false.
 */
package ruleset;

import com.ibm.wbiserver.brules.BusinessRule;
import com.ibm.wbiservers.brules.core.codegen.NillableUtility;
import com.ibm.wbiservers.brules.core.codegen.runtime.GeneratedRuleLogic;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Autoapproval extends GeneratedRuleLogic implements BusinessRule {
	/**
	 * Maps each rule ID to the last Boolean outcome traced for it; a repeated ID overwrites the
	 * earlier entry.
	 */
	Map booleanMap = new HashMap();
	/**
	 * Returns the ID at index i of params, or "-1" when i is past the end, so a rule number
	 * without an ID still gets a key in booleanMap.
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
	 * Stores the status and hands it back unchanged, which lets a condition be recorded inline
	 * inside an if test.
	 */
	private boolean trace(String ruleID, boolean ruleStatus) {
		booleanMap.put(ruleID, new Boolean(ruleStatus));
		return ruleStatus;
	}

	/**
	 * Trace IDs for Rule1 and Rule2 in that order; runRules picks them by index 0 and 1.
	 */
	private String ruleIDs[] = new String[] { "2", "5" };

	private HashMap ruleLabelMap = null;

	DataObject applicationInformation;
	
	java.lang.Boolean response;

	public Object execute(com.ibm.websphere.sca.scdl.OperationType opType, Object obj, org.eclipse.emf.ecore.EObject logicObject) throws com.ibm.websphere.sca.ServiceBusinessException { 
		// Initialize Inputs
		if(opType.isWrapperType(opType.getInputType())) {
			applicationInformation = ((commonj.sdo.DataObject)obj).getDataObject("applicationInformation");
		} else {
			applicationInformation =  (commonj.sdo.DataObject)obj;
		}
		
		// Build RuleLabelMap
		initRuleLabelMap();

		// Run the rules
		runRules((com.ibm.wbit.br.core.model.RuleLogic)logicObject);

		// Build Result
		if (opType.isWrapperType(opType.getOutputType())) {
			// A wrapper output carries the decision in its response property; with a plain output
			// type the Boolean itself is returned.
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

	/**
	 * Reads loanamount from the applicationInformation child of the input. An amount of 50000.0
	 * passes and 50000.01 does not, which leaves response as an earlier rule set it.
	 */
	private boolean Rule2() {
			if ((trace("7",
				(NillableUtility.getDataObject(applicationInformation, "applicationInformation").getDouble("loanamount") <= 50000.0d)))) {
				
							response = new Boolean(true);
							
							trace("9", true);
							return true;
							}
		return false;
	}

	/**
	 * Must run before readData, since readData turns each plain rule's label into its number
	 * through this map.
	 */
	private void initRuleLabelMap() {
		ruleLabelMap = new HashMap(25);
		ruleLabelMap.put("Rule1", new Integer(1));
		ruleLabelMap.put("Rule2", new Integer(2));
	}

	public String[][] readData(com.ibm.wbit.br.core.model.RuleLogic logicObject) {
		List ruleBlockList = ((com.ibm.wbit.br.core.model.RuleSet)logicObject).getRuleBlock();
		
		//Return right away if there are no rules
		if(ruleBlockList.isEmpty()) {
			return new String[0][0];
		}
		
		com.ibm.wbit.br.core.model.RuleBlock ruleBlock = (com.ibm.wbit.br.core.model.RuleBlock) (ruleBlockList.get(0));
		List ruleList = ruleBlock.getRule(); // Get all the rules

		// One row per rule of the first rule block only. row[0] holds the rule's number, and
		// template rows add their parameter values after it.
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
				// Template index 0 becomes -1 and index 2 becomes -3, so template rows never
				// collide with the positive label numbers that runRules switches on.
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
			// Only 1 and 2 have cases, so negative template rows are read but run nothing.
			switch (new Integer(params[0]).intValue()) {
				case 1 :
				trace(getRuleID(0, ruleIDs), Rule1());
				break;
				case 2 :
				trace(getRuleID(1, ruleIDs), Rule2());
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

}
