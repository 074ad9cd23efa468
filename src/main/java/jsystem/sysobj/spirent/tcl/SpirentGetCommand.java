/*
 * Builds get commands that read a node's attributes. The one-argument forms read every attribute,
 * while the two-argument forms prefix the parameter with a dash, so "name" becomes "-name".
 */
package jsystem.sysobj.spirent.tcl;

import jsystem.sysobj.spirent.objects.SpirentObject;

public class SpirentGetCommand extends SpirentShellCommand {

	private static final long serialVersionUID = 1L;

	public SpirentGetCommand(SpirentObject subject) {
		this(subject.getVariable());
	}
	
	public SpirentGetCommand(SpirentObject subject, String param) {
		this(subject.getVariable(),param);
	}
	
	public SpirentGetCommand(String subject) {
		super(SPIRENT_FUNCTION.GET, subject);
	}
	
	public SpirentGetCommand(String subject, String param) {
		super(SPIRENT_FUNCTION.GET, subject,"-"+param);
	}


}
