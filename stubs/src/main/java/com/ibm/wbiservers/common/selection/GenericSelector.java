// Stands in for the process server: selects a rule group's target from its selection table (<component>.brg): the default
// target of the operation, which holds for any date.
package com.ibm.wbiservers.common.selection;

import com.ibm.wbiserver.common.selection.InvocationTarget;
import com.ibm.wbiserver.common.selection.SelectionAlgorithm;
import com.ibm.websphere.sca.ServiceManager;

import java.util.List;

import org.w3c.dom.Element;

public class GenericSelector implements SelectionAlgorithm {

	public static SelectionAlgorithm getInstance() {
		return new GenericSelector();
	}

	public List<InvocationTarget> selectTargets(String componentTNS, String componentName, String componentType,
			String operationName, Object[] selectionParameters, boolean allTargets) {
		for (Element operation : ServiceManager.children(ServiceManager.read(componentName + ".brg")))
			if (operation.getAttribute("name").equals(operationName))
				return List.of(new InvocationTarget(operation.getAttribute("defaultTarget")));
		return List.of();
	}
}
