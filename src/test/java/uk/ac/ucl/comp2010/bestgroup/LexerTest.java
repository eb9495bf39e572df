/*
 * Checks that the lexer turns colons and tuple brackets into their longest tokens by reading a
 * token stream and comparing each token kind in order.
 */
package uk.ac.ucl.comp2010.bestgroup;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class LexerTest {

	@Test
	public void colonAndTupleBracketsTakeTheLongestSpelling() throws Exception {
		// "::" and ":=" each come out as one token, while "( |" with a space gives LPAREN and then
		// an error token.
		Lexer lexer = new Lexer(new StringReader("a : b\n :: := (| |) ( |"));
		int[] expected = {sym.ID, sym.COLON, sym.ID, sym.CONCAT, sym.ASSIGN, sym.LTUPLE, sym.RTUPLE, sym.LPAREN, sym.error, sym.EOF};
		for (int type : expected) {
			assertEquals(type, lexer.next_token().sym);
		}
	}
}
