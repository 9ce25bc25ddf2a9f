// Stands in for the process server: reads the rules' business objects.
package com.ibm.wbiservers.brules.core.codegen;

import commonj.sdo.DataObject;

public final class NillableUtility {

	public static DataObject getDataObject(DataObject parent, String name) {
		return parent.getDataObject(name);
	}
}
