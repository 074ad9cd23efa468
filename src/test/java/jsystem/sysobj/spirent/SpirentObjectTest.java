/*
 * Tests the Spirent wrappers against the Tcl command script in a real tclsh, covering handles,
 * parent links, properties, child lists, deletion and perform commands. Each test starts from a
 * fresh shell, so handles count from 1 for each type: the project is project1 and the first port
 * is port1.
 */
package jsystem.sysobj.spirent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import jsystem.sysobj.scripting.tcl.ShellCommand;
import jsystem.sysobj.scripting.tcl.TclShell;
import jsystem.sysobj.spirent.objects.SpirentObject;
import jsystem.sysobj.spirent.objects.SpirentProject;
import jsystem.sysobj.spirent.objects.SpirentSystem;
import jsystem.sysobj.spirent.tcl.SpirentPerformCommand;
import jsystem.sysobj.spirent.tcl.SpirentShellCommand;
import jsystem.sysobj.traffic.TrafficException;

import org.junit.Before;
import org.junit.Test;

public class SpirentObjectTest {

	private SpirentSystem system;

	private SpirentProject project;

	@Before
	public void loadStandIn() throws Exception {
		// A new tclsh for each test drops what earlier tests created; without it the asserted
		// handle numbers would depend on test order.
		SpirentObject.setShell(new TclShell());
		SpirentShellCommand.setTclPackagePref("stc::");
		SpirentObject.getShell().evaluate(new ShellCommand("source stubs/stc.tcl"));
		system = new SpirentSystem();
		project = new SpirentProject(system);
	}

	@Test
	public void projectGetsTheCreatedHandle() throws Exception {
		assertEquals("project1", project.getHandle());
		assertSame(system, SpirentSystem.getSystem());
		assertSame(project, SpirentProject.getProject());
		assertEquals("project1", system.getChildren());
	}

	@Test
	public void createsChildren() throws Exception {
		SpirentObject first = new SpirentObject("port", project);
		assertEquals("port1", first.getHandle());
		SpirentObject named = new SpirentObject("port", project, "-name", "east side");
		assertEquals("port2", named.getHandle());
		assertEquals("east side", named.getName());
		// With false, the test expects no new project, only the handle of the existing one,
		// project1.
		assertEquals("project1", new SpirentObject("project", system, false).getHandle());
		// A String third argument wraps the existing handle port1, so renaming through this
		// wrapper changes what first reports.
		new SpirentObject("port", project, "port1").configName("west");
		assertEquals("west", first.getName());
		assertSame(system, new SpirentProject(system, "project1").getParent());
	}

	@Test
	public void configuresAndReads() throws Exception {
		SpirentObject port = new SpirentObject("port", project);
		port.configName("my port\nrack 2");
		assertEquals("my port\nrack 2", port.getName());
		port.configActive(false);
		port.configProperty("Speed", 100L);
		HashMap<String, Object> properties = new HashMap<String, Object>();
		properties.put("location", "slot 1");
		port.configProperties(properties);
		// Properties come back in the order they were set, with names in lower case (Speed becomes
		// -speed) and values holding whitespace in braces.
		assertEquals("-name {my port\nrack 2} -active false -speed 100 -location {slot 1}",
				port.getProperties());
		assertNull(port.getProperty("mtu"));
	}

	@Test
	public void listsChildren() throws Exception {
		for (int i = 0; i < 10; i++) {
			new SpirentObject("port", project);
		}
		new SpirentObject("host", project);
		ArrayList<String> unsorted = project.getChildren("port", false);
		// Sorted as strings, port10 falls between port1 and port2; with false the creation order
		// is kept, so port10 is tenth.
		assertEquals(Arrays.asList("port1", "port10", "port2"), project.getChildren("port").subList(0, 3));
		assertEquals("port10", unsorted.get(9));
		// Without a type, every child comes back as one space-separated string, with the host
		// after the ports.
		assertEquals(String.join(" ", unsorted) + " host1", project.getChildren());
		assertEquals(String.join(" ", unsorted), project.getChild("port"));
		// The system has no ports, so getChild throws, naming the type and the Tcl variable it
		// asked.
		try {
			system.getChild("port");
			fail();
		} catch (TrafficException e) {
			assertEquals("Failed to get port from " + system.getVariable(), e.getMessage());
		}
	}

	@Test
	public void deletes() throws Exception {
		SpirentObject port = new SpirentObject("port", project);
		new SpirentObject("port", project).deleteChidObjectFromStc();
		port.deleteFromChassis();
		assertTrue(project.getChildren("port").isEmpty());
		// Tcl refuses the deleted handle, and its error text reaches the caller as the exception
		// message.
		try {
			port.configName("gone");
			fail();
		} catch (TrafficException e) {
			assertEquals("invalid handle \"port1\"", e.getMessage());
		}
	}

	@Test
	public void performs() throws Exception {
		// The answer echoes the options with the project's handle in place of the variable,
		// followed by the state.
		assertEquals("-HandleList project1 -State COMPLETED", SpirentObject.getShell().evaluate(
				new SpirentPerformCommand("ArpNdStart", "-HandleList", project.getVariable())));
	}
}
