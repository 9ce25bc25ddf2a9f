// Stands in for the process server's SCA runtime: loads the module once (the schemas, then the
// assembly sca.module) and hands out the targets of its references. A component is called by its
// kind: a process through the engine, a ServiceImplSync through invoke, any other Java class by
// method name with the input wrapper's parts as arguments.
package com.ibm.websphere.sca;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.framework.ProcessInstance;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.scdl.Component;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.websphere.sca.scdl.Reference;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.impl.HelperProvider;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceManager {
	public static final ServiceManager INSTANCE = new ServiceManager();

	/** The SDO context that holds the module's types. */
	public static final HelperContext SDO = HelperProvider.getDefaultContext();

	private static final Map<String, Element> resources = new ConcurrentHashMap<>();
	private static final Map<String, Wire> wires = new HashMap<>();

	static {
		Map<String, Element> components = new HashMap<>();
		for (Element element : children(read("sca.module")))
			if (element.getLocalName().equals("schema"))
				SDO.getXSDHelper().define(resource(element.getAttribute("location")), null);
			else
				components.put(element.getAttribute("name"), element);
		for (Element component : components.values())
			for (Element reference : children(component))
				wires.put(reference.getAttribute("name"), new Wire(component, reference, components.get(reference.getAttribute("target"))));
	}

	/** A reference's target: a proxy of its Java interface where it names one, else a Service. */
	public Object locateService(String name) {
		if (name.equals("com/ibm/websphere/bo/BOFactory"))
			return new BOFactory();
		Wire wire = wires.get(name);
		if (wire == null)
			return null;
		Service service = (operation, input) -> call(wire.target, wire.getOperationType(operation), input);
		String javaInterface = wire.reference.getAttribute("javaInterface");
		return javaInterface.isEmpty() ? service : proxy(wire, service, javaInterface);
	}

	public Component getComponent() {
		return wires::get;
	}

	private static Object call(Element component, OperationType type, Object input) {
		try {
			if (component.hasAttribute("process"))
				return ProcessInstance.run(read(component.getAttribute("process")), input);
			Object implementation = newInstance(component.getAttribute("class"));
			if (implementation instanceof ServiceImplSync)
				return ((ServiceImplSync) implementation).invoke(type, input);
			return wrap(type.getOutputType(), invoke(implementation, type.getName(), parts((DataObject) input)));
		} catch (ProcessException e) {
			throw unchecked(e);
		}
	}

	/**
	 * The client proxy of a Java interface and its Async form: op(…) calls and waits; opAsync(…)
	 * returns a Ticket for opResponse(ticket, timeout in ms); opAsyncWithCallback(…) hands the
	 * response to the referencing component's onOpResponse(ticket, response, exception).
	 */
	private static Object proxy(Wire wire, Service service, String javaInterface) {
		try {
			ClassLoader loader = ServiceManager.class.getClassLoader();
			Class<?>[] interfaces = { loader.loadClass(javaInterface), loader.loadClass(javaInterface + "Async") };
			return Proxy.newProxyInstance(loader, interfaces, (proxy, method, args) -> {
				if (args != null && args[0] instanceof Ticket) {
					try {
						return ((Ticket) args[0]).response.get((Long) args[1], TimeUnit.MILLISECONDS);
					} catch (ExecutionException e) {
						throw e.getCause();
					}
				}
				String operation = method.getName().replaceFirst("Async(WithCallback)?$", "");
				Supplier<Object> call = () -> parts((DataObject) service.invoke(operation, wrap(wire.getOperationType(operation).getInputType(), args)))[0];
				if (operation.equals(method.getName()))
					return call.get();
				Ticket ticket = new Ticket();
				ticket.response = CompletableFuture.supplyAsync(call);
				if (method.getName().endsWith("WithCallback"))
					ticket.response.whenComplete((response, failure) -> {
						Object client = newInstance(wire.component.getAttribute("class"));
						String callback = "on" + Character.toUpperCase(operation.charAt(0)) + operation.substring(1) + "Response";
						invoke(client, callback, ticket, response, failure == null ? null : failure.getCause());
					});
				return ticket;
			});
		} catch (ClassNotFoundException e) {
			throw unchecked(e);
		}
	}

	private static DataObject wrap(Type wrapperType, Object... parts) {
		DataObject wrapper = SDO.getDataFactory().create(wrapperType);
		for (int i = 0; i < parts.length; i++)
			wrapper.set(i, parts[i]);
		return wrapper;
	}

	private static Object[] parts(DataObject wrapper) {
		Object[] parts = new Object[wrapper.getType().getProperties().size()];
		for (int i = 0; i < parts.length; i++)
			parts[i] = wrapper.get(i);
		return parts;
	}

	/** Calls the implementation's public method of that name. */
	private static Object invoke(Object implementation, String name, Object... args) {
		for (Method method : implementation.getClass().getMethods())
			if (method.getName().equals(name))
				try {
					return method.invoke(implementation, args);
				} catch (InvocationTargetException e) {
					throw unchecked(e.getCause());
				} catch (IllegalAccessException e) {
					throw unchecked(e);
				}
		throw new IllegalArgumentException(implementation.getClass().getName() + " has no method " + name);
	}

	private static RuntimeException unchecked(Throwable failure) {
		return failure instanceof RuntimeException ? (RuntimeException) failure : new IllegalStateException(failure);
	}

	public static Object newInstance(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw unchecked(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw unchecked(e);
		}
	}

	private static InputStream resource(String name) {
		return ServiceManager.class.getClassLoader().getResourceAsStream(name);
	}

	/** The root element of one of the module's XML resources, read once and fully built, so calls can share it. */
	public static Element read(String name) {
		return resources.computeIfAbsent(name, resource -> {
			try (InputStream in = resource(resource)) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				factory.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
				return factory.newDocumentBuilder().parse(in).getDocumentElement();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read " + resource, e);
			}
		});
	}

	public static List<Element> children(Element parent) {
		List<Element> children = new ArrayList<>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element)
				children.add((Element) node);
		return children;
	}

	/** A reference of a component, wired to its target component. */
	private static class Wire implements Reference {
		final Element component;
		final Element reference;
		final Element target;

		Wire(Element component, Element reference, Element target) {
			this.component = component;
			this.reference = reference;
			this.target = target;
		}

		public OperationType getOperationType(String operationName) {
			String namespace = target.getAttribute("interface");
			return new OperationType(operationName, SDO.getTypeHelper().getType(namespace, operationName),
					SDO.getTypeHelper().getType(namespace, operationName + "Response"));
		}
	}
}
