package jsystem.sysobj.traffic.phy;

import java.io.IOException;

import jsystem.sysobj.scripting.tcl.ShellCommand;
import jsystem.sysobj.scripting.tcl.TclShell;
import jsystem.sysobj.traffic.TrafficException;

/**
 * An object of the device, held in a Tcl variable of its own in the shell that every object shares.
 */
public abstract class PhyObject {

	protected static TclShell shell;

	/**
	 * Counts the objects made, so that each gets its own variable name.
	 */
	protected static int id = 0;

	protected String object;

	/**
	 * The name of the Tcl variable that holds the object's handle.
	 */
	protected String variable;

	public PhyObject() {

	}

	/**
	 * Wraps an object that already has a handle; no create command is sent. The parent is kept by
	 * the subclasses.
	 */
	public PhyObject(String object, PhyObject parent, String handle) throws TrafficException {
		this.object = object;
		this.variable = object + id++;
		addObject(handle);
	}

	/**
	 * Stores the handle in the object's Tcl variable and returns it.
	 */
	public String addObject(String handle) throws TrafficException {
		handelShellCommand(new ShellCommand("set " + variable, new Object[] { handle }));
		return handle;
	}

	public String handelShellCommand(ShellCommand command) throws TrafficException {
		try {
			return shell.evaluate(command);
		} catch (IOException e) {
			throw new TrafficException(e.getMessage());
		}
	}

	/**
	 * The Tcl reference to the object's variable, as commands address the object.
	 */
	public String getVariable() {
		return "$" + variable;
	}

	public abstract PhyObject getParent();
}
