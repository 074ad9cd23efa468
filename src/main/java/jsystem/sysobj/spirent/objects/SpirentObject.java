/*
 * Represents one node of a remote object tree driven through a Tcl shell that all instances share.
 * Each instance keeps its parent, a generated variable name and a handle. It turns config, get and
 * delete requests into SpirentShellCommand or SpirentGetCommand objects, which the inherited
 * handelShellCommand runs. Constructors either create the node under the parent's variable, adopt
 * the parent's existing child of the same type, or wrap a handle the caller gives.
 */
package jsystem.sysobj.spirent.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import jsystem.sysobj.scripting.tcl.TclShell;
import jsystem.sysobj.scripting.tcl.TclShellUtils;
import jsystem.sysobj.spirent.tcl.SpirentGetCommand;
import jsystem.sysobj.spirent.tcl.SpirentShellCommand;
import jsystem.sysobj.spirent.tcl.SpirentShellCommand.SPIRENT_FUNCTION;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.phy.PhyInterface;
import jsystem.sysobj.traffic.phy.PhyObject;

import org.apache.commons.lang.ArrayUtils;

public class SpirentObject extends PhyObject implements PhyInterface {

	/**
	 * Handle recorded at construction; every command in this class addresses the node by
	 * getVariable() rather than by this field.
	 */
	protected String handle;

	/**
	 * Null marks a root node, whose create command then carries no -under clause.
	 */
	protected SpirentObject parent = null;

	public SpirentObject() {

	}

	public SpirentObject(String object, SpirentObject parent)
			throws TrafficException {
		this(object, parent, true);
	}

	public SpirentObject(String object, SpirentObject parent, boolean  create)
			throws TrafficException {
		this.parent = parent;
		this.object = object;
		// The variable name is the object type plus the inherited id counter, e.g. "port" with id
		// 3 gives "port3" and leaves id at 4.
		this.variable = object + id++;
		
		// When create is false no new node is made; the parent's existing child of this type is
		// adopted instead, which needs a non-null parent and throws TrafficException when the
		// parent has none.
		if(create)
			this.setHandle(createObjectInStc(object));
		else{
			this.setHandle(addObject(parent.getChild(object)));
		}		
	}

	public SpirentObject(String object, SpirentObject parent, String handle) throws TrafficException {
		// Wraps a node that already exists and sends no create command; parent is also kept here
		// because getParent reads this field.
		super(object, parent,handle);
		this.parent = parent;
		setHandle(handle);
	}



	public SpirentObject(String object, SpirentObject parent, String... params)
	throws TrafficException {
		this.parent = parent;
		this.object = object;
		this.variable = object + id++;
		// The -under clause comes first and the caller's params follow it, e.g. params "-name","a"
		// give create port -under plus the parent's variable, then -name a.
		Object[] allParams = new Object[] { "-under", parent.getVariable() };
		allParams = ArrayUtils.addAll(allParams, params);
		setHandle(addObject(handelShellCommand(new SpirentShellCommand(
				SPIRENT_FUNCTION.CREATE, object, allParams))));		
	}

	private String createObjectInStc(String object) throws TrafficException {
		SpirentShellCommand cmd;
		if(parent != null)
			cmd = new SpirentShellCommand(SPIRENT_FUNCTION.CREATE,object,"-under",parent.getVariable());
		else
			cmd = new SpirentShellCommand(SPIRENT_FUNCTION.CREATE,object);
		return addObject(handelShellCommand(cmd));
	}
	
	public void configName(String name) throws TrafficException {
		configProperty("name", name);
	}

	public String getName() throws TrafficException {
		return getProperty("name");
	}

	public void configActive(boolean state) throws TrafficException {
		configProperty("Active", state);
	}
/**
 * delete object from chassis
 */
	public void deleteFromChassis() throws TrafficException{
		handelShellCommand(new SpirentShellCommand(SPIRENT_FUNCTION.DELETE,
				getVariable()));		
	}
	public void deleteChidObjectFromStc() throws TrafficException {
		handelShellCommand(new SpirentShellCommand(SPIRENT_FUNCTION.DELETE,
				getVariable()));		
	}
	
	public void configProperties(HashMap<String,Object> properties) throws TrafficException {
		handelShellCommand(new SpirentShellCommand(SPIRENT_FUNCTION.CONFIG,
				getVariable(),
				TclShellUtils.buildPropertiesString(properties)));
	}
	
	/**
	 * The numeric and boolean overloads convert their value to text and end here; the property
	 * name gets a leading dash, so configActive(true) sends -Active true.
	 */
	public void configProperty(String property, String value)
			throws TrafficException {
		handelShellCommand(new SpirentShellCommand(SPIRENT_FUNCTION.CONFIG,
				getVariable(), "-" + property, value));
	}

	public void configProperty(String property, long value)
			throws TrafficException {
		configProperty(property, Long.toString(value));
	}

	public void configProperty(String property, double value)
			throws TrafficException {
		configProperty(property, Double.toString(value));
	}

	public void configProperty(String property, boolean value)
			throws TrafficException {
		configProperty(property, Boolean.toString(value));
	}

	public String getProperties() throws TrafficException {
		return handelShellCommand(new SpirentGetCommand(getVariable()));
	}

	/**
	 * Returns null instead of throwing when the get command fails, so callers must check for null.
	 */
	public String getProperty(String property) throws TrafficException {
		try {
			return handelShellCommand(new SpirentGetCommand(getVariable(),
					property));
		} catch (TrafficException e) {
			return null;
		}
	}

	public String getChild(String child) throws TrafficException {
		String childH = handelShellCommand(new SpirentGetCommand(
				getVariable(), "children-" + child));
		// An empty reply means the parent has no child of that type.
		if (childH.equals("")) {
			throw new TrafficException("Failed to get " + child + " from "
					+ getVariable());
		}
		return childH;
	}

	public String getChildren() throws TrafficException {
		return handelShellCommand(new SpirentGetCommand(
				getVariable(), "children"));
	}

	public ArrayList<String> getChildren(String child)
			throws TrafficException {
		return getChildren(child, true);
	}
	
	public ArrayList<String> getChildren(String child, boolean sort)
	throws TrafficException {
		String childrenS = handelShellCommand(new SpirentGetCommand(getVariable(),
					"children-" + child));
		ArrayList<String> children = new ArrayList<String>();
		// The reply is a space-separated list; an empty reply yields an empty list rather than one
		// empty string. Sorting compares strings, so "port10" comes before "port2".
		if (!childrenS.equals("")) {
			for (String childS : childrenS.split(" ")) {
				children.add(childS);
			}
		}
		if(sort) Collections.sort(children);
		return children;
	}

	/**
	 * Returns the variable name, not the handle field.
	 */
	public String getHandler() {
		return getVariable();
	}

	/**
	 * The shell is static, so every object sends its commands through the same shell.
	 */
	public static TclShell getShell() {
		return shell;
	}

	public static void setShell(TclShell shell) {
		SpirentObject.shell = shell;
	}



	@Override
	public SpirentObject getParent() {
		return parent;
	}

	public void setParent(SpirentObject parent) {
		this.parent = parent;
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}




}
