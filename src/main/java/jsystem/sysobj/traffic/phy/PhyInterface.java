package jsystem.sysobj.traffic.phy;

/**
 * Marks an object of the traffic generator's physical layer.
 */
public interface PhyInterface {
}
