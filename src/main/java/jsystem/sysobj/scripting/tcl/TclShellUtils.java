/*
 * Builds Tcl option text from a property map, quoting each value the way ShellCommand quotes a
 * parameter.
 */
package jsystem.sysobj.scripting.tcl;

import java.util.HashMap;
import java.util.Map;

public class TclShellUtils {

	/**
	 * Gives "-key value -key value", each value one Tcl word.
	 */
	public static String buildPropertiesString(HashMap<String, Object> properties) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Object> property : properties.entrySet()) {
			// Only the first entry lacks a leading space; an empty map gives an empty string, and
			// entries follow the HashMap's own order.
			text.append(text.length() == 0 ? "-" : " -").append(property.getKey()).append(' ')
					.append(ShellCommand.word(property.getValue()));
		}
		return text.toString();
	}
}
