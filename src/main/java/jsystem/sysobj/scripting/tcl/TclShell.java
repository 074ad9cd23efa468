package jsystem.sysobj.scripting.tcl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * One tclsh process (from PATH), started once and kept. Each command is sent with its length and
 * evaluated at global level; tclsh answers with the completion code and the length of the result,
 * then the result itself.
 */
public class TclShell {

	private static final String LOOP = "fconfigure stdin -encoding utf-8 -translation lf\n"
			+ "fconfigure stdout -encoding utf-8 -translation lf\n"
			+ "while {[gets stdin length] >= 0} {\n"
			+ "  set code [catch {uplevel #0 [read stdin $length]} result]\n"
			+ "  puts -nonewline \"$code [string length $result]\\n$result\"\n"
			+ "  flush stdout\n"
			+ "}\n";

	private final Writer input;

	private final BufferedReader output;

	public TclShell() throws IOException {
		Process tclsh = new ProcessBuilder("tclsh").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		input = new OutputStreamWriter(tclsh.getOutputStream(), StandardCharsets.UTF_8);
		output = new BufferedReader(new InputStreamReader(tclsh.getInputStream(), StandardCharsets.UTF_8));
		input.write(LOOP);
	}

	/**
	 * Returns Tcl's result; throws with Tcl's error message when the command fails.
	 */
	public synchronized String evaluate(ShellCommand command) throws IOException {
		String line = command.getCommandLine();
		input.write(line.length() + "\n" + line);
		input.flush();
		String head = output.readLine();
		if (head == null) {
			throw new IOException("tclsh has ended");
		}
		String[] codeAndLength = head.split(" ");
		char[] result = new char[Integer.parseInt(codeAndLength[1])];
		for (int read = 0; read < result.length;) {
			int count = output.read(result, read, result.length - read);
			if (count < 0) {
				throw new IOException("tclsh has ended");
			}
			read += count;
		}
		if (codeAndLength[0].equals("1")) {
			throw new IOException(new String(result));
		}
		return new String(result);
	}
}
