/*
 * Runs the command-line entry point as a separate process and checks its three failure paths.
 * These are a source file the parser can't recover from, a file that doesn't exist, and no
 * argument at all. Each path must end with status 1 and print a one-line message, not a stack
 * trace.
 */
package uk.ac.ucl.comp2010.bestgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MainTest {

	/** Runs Main in its own JVM, as a user runs it; returns its exit status and what it printed. */
	private static String run(int expectedStatus, String... args) throws Exception {
		// Reuses the running JVM's own java binary and class path, so the child process sees the
		// same compiled classes as the test.
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), Main.class.getName()));
		command.addAll(Arrays.asList(args));
		// Merging stderr into stdout lets one stream capture Main's messages, which it writes to
		// System.err.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reading the whole output before waitFor keeps the child from blocking on a full pipe;
		// the read ends when the process closes its output.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(output, expectedStatus, process.waitFor());
		// A stack trace would contain "Exception" or a tab-indented "at" frame, so either one
		// means an exception escaped instead of being printed as a message.
		assertFalse(output, output.contains("Exception") || output.contains("\tat "));
		return output;
	}

	@Test
	public void unrecoverableInputMissingFileAndNoArgumentExitWithStatusOne() throws Exception {
		File source = File.createTempFile("unclosed", ".q");
		source.deleteOnExit();
		Files.writeString(source.toPath(), "{ a := 1;\n");
		// The block is left unclosed, which leaves the parser unable to recover; Main prints only
		// the exception's message.
		assertTrue(run(1, source.getPath()).contains("Can't recover from previous error(s)"));

		assertTrue(run(1, "no-such-file.q").contains("no-such-file.q"));

		assertTrue(run(1).startsWith("Usage: "));
	}
}
