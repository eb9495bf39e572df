package uk.ac.ucl.comp2010.bestgroup;

import java.io.FileReader;

// Starts the front end on one source file.
public class Main {

	/**
	 * Parses the file named by the one argument. Without an argument, or when the file can't be
	 * read or the parser can't recover, it prints one line and exits with status 1.
	 */
	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("Usage: java -jar target/qcup.jar FILE");
			System.exit(1);
		}
		try (FileReader reader = new FileReader(args[0])) {
			new QCup(new Lexer(reader)).parse();
		} catch (Exception e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
