/*
 * Builds perform commands: the command name becomes the subject text, and any extra arguments are
 * passed on as parameters.
 */
package jsystem.sysobj.spirent.tcl;

public class SpirentPerformCommand extends SpirentShellCommand {

	private static final long serialVersionUID = 1L;

	public SpirentPerformCommand(String command) {
		super(SPIRENT_FUNCTION.PERFORM, command);
	}


	public SpirentPerformCommand(String command, Object ... param) {
		super(SPIRENT_FUNCTION.PERFORM, command,param);
	}


}
