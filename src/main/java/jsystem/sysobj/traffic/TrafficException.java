package jsystem.sysobj.traffic;

/**
 * Thrown when a command to the traffic generator fails; the message is the one the device gave.
 */
public class TrafficException extends Exception {

	private static final long serialVersionUID = 1L;

	public TrafficException(String message) {
		super(message);
	}
}
