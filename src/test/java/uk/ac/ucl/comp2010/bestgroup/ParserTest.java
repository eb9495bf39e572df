/*
 * Drives the real lexer and parser over source text and checks the syntax tree they build and the
 * messages they print. Each parse swaps System.out for a buffer, so a test can assert on the
 * parser's printed output through the field out, which is refreshed on every parse. Most
 * expression tests wrap a fragment in a one-statement block and take the assigned value. Together
 * the tests cover declaration and statement order, recovery after bad input, operator precedence,
 * sequence literals, slices, accessor paths, optional else and initialiser parts, and literal
 * values.
 */
package uk.ac.ucl.comp2010.bestgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import uk.ac.ucl.comp2010.bestgroup.AST.AccessorNode;
import uk.ac.ucl.comp2010.bestgroup.AST.AssignmentNode;
import uk.ac.ucl.comp2010.bestgroup.AST.BoolNode;
import uk.ac.ucl.comp2010.bestgroup.AST.BooleanOperationNode;
import uk.ac.ucl.comp2010.bestgroup.AST.CharNode;
import uk.ac.ucl.comp2010.bestgroup.AST.DatatypeDeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ExprNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FloatNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FuncCallStmtNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FuncDeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IfNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IndexNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IndexRangeNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IntNode;
import uk.ac.ucl.comp2010.bestgroup.AST.NegativeNode;
import uk.ac.ucl.comp2010.bestgroup.AST.Node;
import uk.ac.ucl.comp2010.bestgroup.AST.NotNode;
import uk.ac.ucl.comp2010.bestgroup.AST.NumericOperationNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ProgramNode;
import uk.ac.ucl.comp2010.bestgroup.AST.RepeatNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ReturnNode;
import uk.ac.ucl.comp2010.bestgroup.AST.SequenceNode;
import uk.ac.ucl.comp2010.bestgroup.AST.StatementNode;
import uk.ac.ucl.comp2010.bestgroup.AST.StringNode;
import uk.ac.ucl.comp2010.bestgroup.AST.VarDeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.WhileNode;

public class ParserTest {
	/**
	 * The printed lines end with the platform separator, so expected output must use it too, or
	 * the exact comparisons fail on systems where it is "\r\n".
	 */
	private static final String NL = System.lineSeparator();

	/** What the parser printed during the last parse. */
	private String out;

	/** Parses source with the lexer and parser joined as Main joins them. */
	private ProgramNode parse(Reader source) throws Exception {
		// The original stream is kept and restored in finally, so a failing parse can't leave
		// later tests writing into a dead buffer.
		PrintStream stdout = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush is on, and the buffer is read only after the parse ends, so out holds
		// everything printed during this parse, even when parse throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			// The parse result's value is the root node, cast to ProgramNode; a different root
			// type would fail here with a ClassCastException.
			return (ProgramNode) new QCup(new Lexer(source)).parse().value;
		} finally {
			System.setOut(stdout);
			out = buffer.toString();
		}
	}

	private ProgramNode parse(String source) throws Exception {
		return parse(new StringReader(source));
	}

	/** The value assigned by the single statement of { x := expression; }. */
	private ExprNode expr(String expression) throws Exception {
		// For example, expr("a + b") parses "{ x := a + b; }" and returns the right-hand side of
		// that single assignment.
		return ((AssignmentNode) parse("{ x := " + expression + "; }").block.statements.getFirst()).value;
	}

	/**
	 * Reduces nodes to their runtime classes, in order, so a test can compare the shape of a list
	 * with one assertEquals.
	 */
	private static List<Class<?>> classes(LinkedList<? extends Node> nodes) {
		List<Class<?>> result = new LinkedList<>();
		for (Node node : nodes) {
			result.add(node.getClass());
		}
		return result;
	}

	/**
	 * Takes the first path segment of each assignment's target, so "a.b := 1" gives "a"; any
	 * statement that isn't an assignment fails the cast.
	 */
	private static List<String> assigned(LinkedList<StatementNode> statements) {
		List<String> result = new LinkedList<>();
		for (StatementNode statement : statements) {
			result.add(((AssignmentNode) statement).var.path.getFirst());
		}
		return result;
	}

	@Test
	public void wellFormedProgramKeepsEveryDeclarationAndStatementInOrder() throws Exception {
		// The path is resolved against the working directory, so this test needs to run from the
		// project root, where examples/example.q sits.
		ProgramNode program = parse(new FileReader("examples/example.q"));

		// An exact match with the single completion line means the file produced no error messages
		// at all.
		assertEquals("Parsing complete" + NL, out);
		assertEquals(Arrays.asList(DatatypeDeclNode.class, VarDeclNode.class, FuncDeclNode.class, FuncDeclNode.class),
				classes(program.declarations));
		FuncDeclNode greet = (FuncDeclNode) program.declarations.get(2);
		assertEquals("greet", greet.id);
		assertEquals("void", greet.returnType);
		assertEquals("p", greet.params.get(0).id);
		assertEquals("person", greet.params.get(0).type);
		assertEquals("times", greet.params.get(1).id);
		assertEquals(Arrays.asList(WhileNode.class, ReturnNode.class), classes(greet.body.statements));
		assertEquals("float", ((FuncDeclNode) program.declarations.get(3)).returnType);
		// The main block's five local declarations come before its statements and are kept apart
		// from the global list.
		assertEquals(5, program.block.declarations.size());
		assertEquals(Arrays.asList(AssignmentNode.class, FuncCallStmtNode.class, IfNode.class, IfNode.class,
				RepeatNode.class, AssignmentNode.class, IfNode.class, ReturnNode.class), classes(program.block.statements));
	}

	@Test
	public void badGlobalDeclarationIsReportedAndSkipped() throws Exception {
		// The second line lacks its colon; the declarations after it must still parse, so recovery
		// resumes at the next declaration.
		ProgramNode program = parse("x : int;\ny int;\nz : int;\nw : int;\n{ }");

		assertTrue(out.contains("Could not understand global declaration at line 2, column 1. Ignoring." + NL));
		assertTrue(out.endsWith("Parsing complete" + NL));
		List<String> ids = new LinkedList<>();
		for (Node decl : program.declarations) {
			ids.add(((VarDeclNode) decl).var.id);
		}
		assertEquals(Arrays.asList("x", "z", "w"), ids);
	}

	@Test
	public void badStatementIllegalCharacterAndOversizedIntegerAreReportedAndSkipped() throws Exception {
		// The block holds three separate faults: "c 5;" has no operator, "#" is not a legal
		// character, and 3000000000 is larger than Integer.MAX_VALUE, 2147483647.
		ProgramNode program = parse("{\n  a := 1;\n  c 5;\n  d := 2;\n  e := 3;\n  f := 4;\n  #;\n  g := 5;\n  h := 3000000000;\n  i := 6;\n}");

		assertTrue(out.contains("Could not understand statement at line 3, column 3. Ignoring." + NL));
		assertTrue(out.contains("Could not understand statement at line 7, column 3. Ignoring." + NL));
		assertTrue(out.contains("Could not understand statement at line 9, column 5. Ignoring." + NL));
		assertTrue(out.endsWith("Parsing complete" + NL));
		// Only the three faulty statements are dropped; each one between or after them survives in
		// source order.
		assertEquals(Arrays.asList("a", "d", "e", "f", "g", "i"), assigned(program.block.statements));
	}

	@Test
	public void operatorsFollowPrecedenceAndAssociativity() throws Exception {
		// The root is PLUS with MULTIPLY on its right, so a + b * c groups as a + (b * c).
		NumericOperationNode sum = (NumericOperationNode) expr("a + b * c");
		assertEquals(NumericOperationNode.PLUS, sum.op);
		assertEquals(NumericOperationNode.MULTIPLY, ((NumericOperationNode) sum.right).op);

		// Since the left operand is the plain 2 and the right is another power, ^ is
		// right-associative: 2 ^ (3 ^ 4).
		NumericOperationNode power = (NumericOperationNode) expr("2 ^ 3 ^ 4");
		assertEquals(2, ((IntNode) power.left).value);
		assertEquals(NumericOperationNode.POWER, ((NumericOperationNode) power.right).op);

		// Unary minus binds tighter than ^, so -a ^ b groups as (-a) ^ b.
		NumericOperationNode negated = (NumericOperationNode) expr("-a ^ b");
		assertEquals(NumericOperationNode.POWER, negated.op);
		assertTrue(negated.left instanceof NegativeNode);

		// The ! applies to the whole || expression, so !a || b parses as !(a || b), with ! looser
		// than ||.
		NotNode not = (NotNode) expr("!a || b");
		assertEquals("||", ((BooleanOperationNode) not.expr).op);
	}

	@Test
	public void listTupleAndStringAreSequences() throws Exception {
		// Square brackets give a list; the second element, at index 1, is the IntNode 2.
		SequenceNode list = (SequenceNode) expr("[1, 2]");
		assertTrue(list.isList);
		assertEquals(2, ((IntNode) list.elements.get(1)).value);

		// "(|" and "|)" delimit a tuple, so isList is false; one element inside still makes a
		// tuple.
		SequenceNode tuple = (SequenceNode) expr("(|1|)");
		assertFalse(tuple.isList);
		assertEquals(1, tuple.elements.size());

		// A string literal yields a StringNode that counts as a list, keeps its text in str, and
		// holds one CharNode per character.
		StringNode string = (StringNode) expr("\"ab\"");
		assertTrue(string.isList);
		assertEquals("ab", string.str);
		assertEquals('a', ((CharNode) string.elements.get(0)).value);
		assertEquals('b', ((CharNode) string.elements.get(1)).value);
	}

	@Test
	public void indexAndSliceFormsLeaveOutBoundsAsNull() throws Exception {
		// The indexed name is an accessor with the single path segment "s".
		IndexNode index = (IndexNode) expr("s[1]");
		assertEquals("s", ((AccessorNode) index.sequence).path.getFirst());
		assertEquals(1, ((IntNode) index.index).value);

		IndexRangeNode both = (IndexRangeNode) expr("s[1:2]");
		assertEquals(1, ((IntNode) both.start).value);
		assertEquals(2, ((IntNode) both.end).value);

		// An omitted bound is stored as null: "s[1:]" has no end, and "s[:2]" has no start.
		IndexRangeNode from = (IndexRangeNode) expr("s[1:]");
		assertEquals(1, ((IntNode) from.start).value);
		assertNull(from.end);

		IndexRangeNode to = (IndexRangeNode) expr("s[:2]");
		assertNull(to.start);
		assertEquals(2, ((IntNode) to.end).value);
	}

	@Test
	public void accessorKeepsTheWholePath() throws Exception {
		// Dotted names keep every segment in order, both on the assignment target and in the
		// assigned value.
		AssignmentNode assignment = (AssignmentNode) parse("{ a.b.c := d.e; }").block.statements.getFirst();
		assertEquals(Arrays.asList("a", "b", "c"), assignment.var.path);
		assertEquals(Arrays.asList("d", "e"), ((AccessorNode) assignment.value).path);
	}

	@Test
	public void ifWithoutElseHasNoFalseBlock() throws Exception {
		// The first if has no else, so falseBlock is null; the second has an empty then-block and
		// an else-block holding one assignment.
		LinkedList<StatementNode> statements = parse("{ if (a) { x := 1; } if (a) { } else { y := 2; } }").block.statements;
		IfNode plain = (IfNode) statements.get(0);
		assertEquals(1, plain.trueBlock.statements.size());
		assertNull(plain.falseBlock);
		IfNode withElse = (IfNode) statements.get(1);
		assertEquals(Arrays.asList("y"), assigned(withElse.falseBlock.statements));
	}

	@Test
	public void declarationWithoutInitialiserHoldsNull() throws Exception {
		// "x : int;" has no initialiser, so value is null and not an empty list; "Ann", 30 becomes
		// a list of two expressions in order.
		LinkedList<? extends Node> decls = parse("{ x : int; p : person := \"Ann\", 30; }").block.declarations;
		assertNull(((VarDeclNode) decls.get(0)).value);
		VarDeclNode initialised = (VarDeclNode) decls.get(1);
		assertEquals("person", initialised.var.type);
		assertEquals(Arrays.asList(StringNode.class, IntNode.class), classes(initialised.value));
	}

	@Test
	public void literalsKeepTheirValues() throws Exception {
		assertEquals(42, ((IntNode) expr("42")).value);
		// A delta of 0 demands an exact match, which holds here because 2.5 is exactly
		// representable as a float.
		assertEquals(2.5f, ((FloatNode) expr("2.5")).value, 0f);
		assertTrue(((BoolNode) expr("true")).value);
		assertFalse(((BoolNode) expr("false")).value);
		assertEquals('z', ((CharNode) expr("'z'")).value);
	}
}
