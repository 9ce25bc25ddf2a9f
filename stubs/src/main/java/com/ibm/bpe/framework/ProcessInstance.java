// Stands in for the process server's process engine: runs one instance of a BPEL process, in just
// the subset that the module's process uses (variables, sequence, receive, assign/copy, invoke,
// switch/case/otherwise, reply), and hands the process entity its variables.
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class ProcessInstance implements EngineCallbackB {
	private final Map<String, Object> variables = new HashMap<>();
	private final Map<String, Type> types = new HashMap<>();
	private final ProcessBase6 entity;
	private Object reply;

	private ProcessInstance(ProcessBase6 entity) {
		this.entity = entity;
	}

	/** Runs the process for the message that its receive takes, and returns the message of its reply. */
	public static Object run(Element process, Object message) throws ProcessException {
		ProcessInstance instance = new ProcessInstance((ProcessBase6) ServiceManager.newInstance(process.getAttribute("entity")));
		instance.perform(process, message);
		return instance.reply;
	}

	public Object getVariable(String name) {
		return variables.get(name);
	}

	private void perform(Element activity, Object message) throws ProcessException {
		switch (activity.getLocalName()) {
		case "process": case "variables": case "sequence": case "assign": case "case": case "otherwise":
			for (Element child : ServiceManager.children(activity))
				perform(child, message);
			break;
		case "variable":
			String[] type = activity.getAttribute("type").split(":");
			types.put(activity.getAttribute("name"), ServiceManager.SDO.getTypeHelper().getType(activity.lookupNamespaceURI(type[0]), type[1]));
			break;
		case "receive":
			variables.put(activity.getAttribute("variable"), message);
			break;
		case "copy":
			List<Element> fromTo = ServiceManager.children(activity);
			copy(fromTo.get(0), fromTo.get(1));
			break;
		case "invoke":
			Service partner = (Service) ServiceManager.INSTANCE.locateService(activity.getAttribute("partnerLink"));
			variables.put(activity.getAttribute("outputVariable"),
					partner.invoke(activity.getAttribute("operation"), variables.get(activity.getAttribute("inputVariable"))));
			break;
		case "switch":
			for (Element branch : ServiceManager.children(activity))
				if (branch.getLocalName().equals("otherwise")
						|| entity.evaluateCondition(activity.getAttribute("id") + "_" + branch.getAttribute("id"), this)) {
					perform(branch, message);
					break;
				}
			break;
		case "reply":
			reply = variables.get(activity.getAttribute("variable"));
			break;
		default:
			throw new UnsupportedOperationException("The stand-in engine runs no " + activity.getLocalName());
		}
	}

	/** Copies a variable's part, or a literal, into a variable's part; a copied DataObject is copied whole. */
	private void copy(Element from, Element to) {
		Object value = from.hasAttribute("variable")
				? ((DataObject) variables.get(from.getAttribute("variable"))).get(path(from))
				: from.getTextContent();
		if (value instanceof DataObject)
			value = ServiceManager.SDO.getCopyHelper().copy((DataObject) value);
		DataObject target = (DataObject) variables.computeIfAbsent(to.getAttribute("variable"),
				name -> ServiceManager.SDO.getDataFactory().create(types.get(name)));
		target.set(path(to), value);
	}

	private static String path(Element fromOrTo) {
		return fromOrTo.getAttribute("part") + fromOrTo.getAttribute("query");
	}
}
