// Stands in for the process server: the module's components, as their references see them.
package com.ibm.websphere.sca.scdl;

public interface Component {

	Reference getReference(String name);
}
