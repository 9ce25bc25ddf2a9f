// Stands in for the process server: creates business objects by namespace and name, handing on to SDO.
package com.ibm.websphere.bo;

import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

public class BOFactory {

	public DataObject create(String uri, String typeName) {
		return ServiceManager.SDO.getDataFactory().create(uri, typeName);
	}
}
