// Stands in for the process server: creates business objects of a type, handing on to SDO.
package com.ibm.websphere.sca.sdo;

import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

public class DataFactory {
	public static final DataFactory INSTANCE = new DataFactory();

	public DataObject create(Type type) {
		return ServiceManager.SDO.getDataFactory().create(type);
	}
}
