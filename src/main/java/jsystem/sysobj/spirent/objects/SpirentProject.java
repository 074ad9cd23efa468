/*
 * Creates or wraps the project node under a SpirentSystem and stores it in a static field, so
 * getProject returns the project constructed last, or null before any.
 */
package jsystem.sysobj.spirent.objects;

import jsystem.sysobj.traffic.TrafficException;

public class SpirentProject extends SpirentObject {

	private static SpirentProject project;

	public SpirentProject(SpirentSystem system) throws TrafficException {
		super("project", system);
		project = this;
	}


	public SpirentProject(SpirentSystem system, String projectHandle) throws TrafficException {
		super("project", system, projectHandle);
		project = this;
	}


	public static SpirentProject getProject() {
		return project;
	}

}
