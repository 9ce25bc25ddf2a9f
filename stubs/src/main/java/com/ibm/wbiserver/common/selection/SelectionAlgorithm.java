// Stands in for the process server: picks the targets of a call to a rule group.
package com.ibm.wbiserver.common.selection;

import java.util.List;

public interface SelectionAlgorithm {

	List<InvocationTarget> selectTargets(String componentTNS, String componentName, String componentType,
			String operationName, Object[] selectionParameters, boolean allTargets);
}
