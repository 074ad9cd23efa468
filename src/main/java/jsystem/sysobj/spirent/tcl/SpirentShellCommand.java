/*
 * Turns a SPIRENT_FUNCTION into the text of a Tcl command for ShellCommand. Each constructor
 * writes the static package prefix, then the function's command word, then a space and the subject
 * when one is given; parameters are passed to ShellCommand separately. With prefix "pkg::", CONFIG
 * and subject "port1", the text is "pkg::config port1". All commands share the prefix, so
 * setTclPackagePref must run before any command is built.
 */
package jsystem.sysobj.spirent.tcl;

import jsystem.sysobj.scripting.tcl.ShellCommand;

public class SpirentShellCommand extends ShellCommand {

	
	/**
	 * Maps each function to the command word written into the text; most are lower-case verbs,
	 * while CLEAR maps to a full command name.
	 */
	public enum SPIRENT_FUNCTION {
		APPLY("apply"), CONFIG("config"), CONNECT("connect"), CREATE("create"), DELETE(
				"delete"), DISCONNECT("disconnect"), GET("get"), HANDLE_OF(
				"handleOf"), HELP("help"), LOG("log"), LOGIN("login"), LOGOUT(
				"logout"), PERFORM("perform"), RELEASE("release"), RESERVE(
				"reserve"), SLEEP("sleep"), SUBSCRIBE("subscribe"), UNSUBSCRIBE(
				"unsubscribe"), WAITE_COMPLETE("waitUntilComplete"),CLEAR("ResultsClearAllCommand");

		SPIRENT_FUNCTION(String value) {
			this.value = value;
		}

		private String value="";

		public String value() {
			return value;
		}
	}
	private static final long serialVersionUID = 1L;
	private static String tclPackagePref = null;

	public SpirentShellCommand(SPIRENT_FUNCTION function) {
		super(getTclPackagePref()+function.value);
	}
	
	public SpirentShellCommand(SPIRENT_FUNCTION function,String subject) {
		super(getTclPackagePref()+function.value+" "+subject);
	}


	public SpirentShellCommand(SPIRENT_FUNCTION function,String subject,Object [] parameters) {
		super(getTclPackagePref()+function.value+" "+subject,parameters);
	}
	
	public SpirentShellCommand(SPIRENT_FUNCTION function,Object ... parameters) {
		super(getTclPackagePref()+function.value,parameters);
	}

	/**
	 * The single parameter is wrapped in a one-element array.
	 */
	public SpirentShellCommand(SPIRENT_FUNCTION function,String subject,String param) {
		super(getTclPackagePref()+function.value+" "+subject,new Object[]{param});
	}

	
	public static String getTclPackagePref() {
		return tclPackagePref;
	}

	public static void setTclPackagePref(String tclPackagePref) {
		SpirentShellCommand.tclPackagePref = tclPackagePref;
	}
	

}
