package jsystem.sysobj.scripting.tcl;

import java.io.Serializable;

/**
 * A command for the Tcl shell: the command text, then each parameter as one Tcl word.
 */
public class ShellCommand implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String command;

	private final Object[] parameters;

	public ShellCommand(String command) {
		this(command, new Object[0]);
	}

	public ShellCommand(String command, Object[] parameters) {
		this.command = command;
		this.parameters = parameters;
	}

	/**
	 * The Tcl line to evaluate.
	 */
	public String getCommandLine() {
		StringBuilder line = new StringBuilder(command);
		for (Object parameter : parameters) {
			line.append(' ').append(word(parameter));
		}
		return line.toString();
	}

	/**
	 * A value that is empty or holds whitespace is wrapped in braces; the others go as they are, so
	 * Tcl still substitutes variables in them.
	 */
	static String word(Object value) {
		String text = String.valueOf(value);
		return text.isEmpty() || text.matches("(?s).*\\s.*") ? "{" + text + "}" : text;
	}
}
