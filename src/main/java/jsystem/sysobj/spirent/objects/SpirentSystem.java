/*
 * Wraps the fixed root node "system1", which has no parent, and keeps the latest instance for
 * getSystem.
 */
package jsystem.sysobj.spirent.objects;

import jsystem.sysobj.traffic.TrafficException;

public class SpirentSystem extends SpirentObject {
	private static SpirentSystem system;
	public SpirentSystem() throws TrafficException {
		super("system",null,"system1");
		system = this;
	}
	public static SpirentSystem getSystem() {
		return system;
	}

}
