/*
 * Drives the Spirent wrappers end to end through one tclsh and prints each result: it builds a
 * system, a project and two ports, renames one, reads properties, sends a perform command and
 * deletes a port.
 */
package jsystem.sysobj.spirent;

import jsystem.sysobj.scripting.tcl.ShellCommand;
import jsystem.sysobj.scripting.tcl.TclShell;
import jsystem.sysobj.spirent.objects.SpirentObject;
import jsystem.sysobj.spirent.objects.SpirentProject;
import jsystem.sysobj.spirent.objects.SpirentSystem;
import jsystem.sysobj.spirent.tcl.SpirentPerformCommand;
import jsystem.sysobj.spirent.tcl.SpirentShellCommand;

/**
 * The library's example: drives stubs/stc.tcl, the stand-in for the device's Tcl API, through a
 * real tclsh. Run it from the project root (see README.md).
 */
public class SpirentExample {

	public static void main(String[] args) throws Exception {
		// The shell, the prefix and the script are set up before any object is built, in the same
		// order the tests use.
		SpirentObject.setShell(new TclShell());
		SpirentShellCommand.setTclPackagePref("stc::");
		SpirentObject.getShell().evaluate(new ShellCommand("source stubs/stc.tcl"));

		SpirentSystem system = new SpirentSystem();
		SpirentProject project = new SpirentProject(system);
		SpirentObject east = new SpirentObject("port", project);
		SpirentObject west = new SpirentObject("port", project, "-name", "west side", "-Active", "true");
		System.out.println("project: " + project.getHandle() + ", ports: " + east.getHandle() + " "
				+ west.getHandle());

		east.configName("east side");
		System.out.println("name of " + east.getHandle() + ": " + east.getName());
		System.out.println("ports of the project: " + project.getChildren("port"));
		System.out.println("properties of " + west.getHandle() + ": " + west.getProperties());
		// getVariable gives a $-reference, so tclsh substitutes the project's handle into the
		// perform command.
		System.out.println("perform: " + SpirentObject.getShell().evaluate(
				new SpirentPerformCommand("ArpNdStart", "-HandleList", project.getVariable())));

		// After this, the project's port list no longer includes the deleted port.
		east.deleteFromChassis();
		System.out.println("ports after deleting " + east.getHandle() + ": " + project.getChildren("port"));
	}
}
