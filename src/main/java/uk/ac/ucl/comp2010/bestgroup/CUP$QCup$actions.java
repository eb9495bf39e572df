/*
 * Turns each reduction chosen by the QCup LR parser into a value for the abstract syntax tree, and
 * hands that value back wrapped in a Symbol from the parser's symbol factory. The parser passes an
 * action number, its own stack and the index of the top entry. The matching case reads its
 * right-hand-side values at fixed offsets below the top, builds an AST node, list or type string,
 * and returns a Symbol spanning the first to the last of those entries. Values therefore flow
 * upward: literals and accessors become final, atom, exponent, factor, term and expression values,
 * these feed statements and blocks, and blocks and declarations meet in a ProgramNode. The $START
 * reduction comes last and ends the parse with done_parsing. Lists are built in place and passed
 * up, and null entries left by error recovery are dropped as they are added.
 */
package uk.ac.ucl.comp2010.bestgroup;

import java.util.LinkedList;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import uk.ac.ucl.comp2010.bestgroup.AST.AccessorNode;
import uk.ac.ucl.comp2010.bestgroup.AST.AssignmentNode;
import uk.ac.ucl.comp2010.bestgroup.AST.BlockNode;
import uk.ac.ucl.comp2010.bestgroup.AST.BoolNode;
import uk.ac.ucl.comp2010.bestgroup.AST.BooleanOperationNode;
import uk.ac.ucl.comp2010.bestgroup.AST.CharNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ComparisonNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ConcatNode;
import uk.ac.ucl.comp2010.bestgroup.AST.DatatypeDeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.DeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.EqualsNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ExprNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FloatNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FuncCallExprNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FuncCallStmtNode;
import uk.ac.ucl.comp2010.bestgroup.AST.FuncDeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IfNode;
import uk.ac.ucl.comp2010.bestgroup.AST.InNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IndexNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IndexRangeNode;
import uk.ac.ucl.comp2010.bestgroup.AST.IntNode;
import uk.ac.ucl.comp2010.bestgroup.AST.LengthNode;
import uk.ac.ucl.comp2010.bestgroup.AST.NegativeNode;
import uk.ac.ucl.comp2010.bestgroup.AST.NotNode;
import uk.ac.ucl.comp2010.bestgroup.AST.NumericOperationNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ProgramNode;
import uk.ac.ucl.comp2010.bestgroup.AST.RepeatNode;
import uk.ac.ucl.comp2010.bestgroup.AST.ReturnNode;
import uk.ac.ucl.comp2010.bestgroup.AST.SequenceNode;
import uk.ac.ucl.comp2010.bestgroup.AST.StatementNode;
import uk.ac.ucl.comp2010.bestgroup.AST.StringNode;
import uk.ac.ucl.comp2010.bestgroup.AST.VarDeclNode;
import uk.ac.ucl.comp2010.bestgroup.AST.VarTypeNode;
import uk.ac.ucl.comp2010.bestgroup.AST.WhileNode;

// Semantic actions run by the QCup parser on each reduction; they build the AST.
class CUP$QCup$actions {
	/**
	 * The only parser state read here: each case asks it for the symbol factory that wraps its
	 * result, and no AST node is kept in this object after it is returned.
	 */
	private final QCup parser;

	/**
	 * Must be given the parser whose symbol factory every case uses; a null would make the first
	 * reduction fail with a NullPointerException.
	 */
	CUP$QCup$actions(QCup parser) {
		this.parser = parser;
	}

	/**
	 * Runs one reduction. In the CUP runtime, top is the index of the topmost stack entry, so a
	 * right-hand side of n symbols occupies top-(n-1) through top, and stack.peek() is the same
	 * entry as elementAt(top). Each case reads its operands from those indices without popping
	 * them; the caller then replaces them with the returned Symbol. That Symbol's position span
	 * comes from its first and last right-hand-side entries, which is why each case passes the
	 * lowest and highest entries it covers to newSymbol.
	 */
	public final Symbol CUP$QCup$do_action(int actNum, lr_parser lrParser, Stack stack, int top) throws Exception {
		// The action number picks the production. Every reduction to the same nonterminal name
		// passes the same numeric id to newSymbol here (for example, all expression cases use 2
		// and all final cases use 6), so a new case for an existing nonterminal must reuse that
		// id.
		switch (actNum) {

			// Accepting reduction with two entries: the program value sits at top-1 and becomes
			// the final result of the whole parse.
			case 0: {
				Object RESULT = null;
				int start_valleft = ((Symbol) stack.elementAt(top - 1)).left;
				int start_valright = ((Symbol) stack.elementAt(top - 1)).right;
				ProgramNode start_val = (ProgramNode) ((Symbol) stack.elementAt(top - 1)).value;
				RESULT = start_val;
				Symbol result = parser.getSymbolFactory().newSymbol("$START", 0, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				// Tells the parser that input was accepted, so no further reductions follow this
				// one in a successful parse.
				lrParser.done_parsing();
				return result;
			}

			// Cases 1 to 7 map each built-in type to a fixed lowercase string; types are carried
			// as plain strings, not nodes, and span a single token.
			case 1: {
				String RESULT = null;
				RESULT = "bool";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 2: {
				String RESULT = null;
				RESULT = "int";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 3: {
				String RESULT = null;
				RESULT = "float";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 4: {
				String RESULT = null;
				RESULT = "string";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 5: {
				String RESULT = null;
				RESULT = "char";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 6: {
				String RESULT = null;
				RESULT = "list";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 7: {
				String RESULT = null;
				RESULT = "tuple";
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A user-supplied identifier is accepted as a type string as-is, so a datatype name
			// can appear wherever a type is expected; nothing here checks that the name exists.
			case 8: {
				String RESULT = null;
				int idleft = ((Symbol) stack.peek()).left;
				int idright = ((Symbol) stack.peek()).right;
				String id = (String) ((Symbol) stack.peek()).value;
				RESULT = id;
				Symbol result = parser.getSymbolFactory().newSymbol("type", 0, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Two-entry program: the global declaration list at top-1 and the main block on top.
			case 9: {
				ProgramNode RESULT = null;
				int decl_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int decl_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<DeclNode> decl_list = (LinkedList<DeclNode>) ((Symbol) stack.elementAt(top - 1)).value;
				int blockleft = ((Symbol) stack.peek()).left;
				int blockright = ((Symbol) stack.peek()).right;
				BlockNode block = (BlockNode) ((Symbol) stack.peek()).value;

				RESULT = new ProgramNode(decl_list, block);
				// Both program reductions print this, so the message appears once for each program
				// reduced, before the $START reduction completes.
				System.out.println("Parsing complete");

				Symbol result = parser.getSymbolFactory().newSymbol("program", 34, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Program with only a main block; it uses the one-argument ProgramNode constructor
			// instead of passing an empty declaration list.
			case 10: {
				ProgramNode RESULT = null;
				int blockleft = ((Symbol) stack.peek()).left;
				int blockright = ((Symbol) stack.peek()).right;
				BlockNode block = (BlockNode) ((Symbol) stack.peek()).value;

				RESULT = new ProgramNode(block);
				System.out.println("Parsing complete");

				Symbol result = parser.getSymbolFactory().newSymbol("program", 34, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Left-recursive growth: the existing list object is appended to in place and passed
			// up, not copied. For globals d1 d2 d3, case 12 makes [d1], then this case appends d2
			// and then d3, giving [d1, d2, d3] in source order.
			case 11: {
				LinkedList<DeclNode> RESULT = null;
				int decl_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int decl_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<DeclNode> decl_list = (LinkedList<DeclNode>)((Symbol)stack.elementAt(top - 1)).value;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				DeclNode decl = (DeclNode) ((Symbol) stack.peek()).value;

				RESULT = decl_list;
				// A global declaration that failed to parse arrives as null from case 16; skipping
				// it keeps nulls out of the list that ProgramNode receives.
				if (decl != null) {
					RESULT.addLast(decl);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("global_decl_list", 21, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Starts the global list from the first declaration; addFirst on a fresh list is the
			// same as add. If that first declaration was an error, the list starts empty and later
			// cases append to it.
			case 12: {
				LinkedList<DeclNode> RESULT = null;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				DeclNode decl = (DeclNode) ((Symbol) stack.peek()).value;

				RESULT = new LinkedList<>();
				if (decl != null) {
					RESULT.addFirst(decl);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("global_decl_list", 21, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Cases 13 to 15 pass a datatype, variable or function declaration up unchanged as a
			// global declaration.
			case 13: {
				DeclNode RESULT = null;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				DatatypeDeclNode decl = (DatatypeDeclNode) ((Symbol) stack.peek()).value;
				RESULT = decl;
				Symbol result = parser.getSymbolFactory().newSymbol("global_decl", 23, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 14: {
				DeclNode RESULT = null;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				VarDeclNode decl = (VarDeclNode) ((Symbol) stack.peek()).value;
				RESULT = decl;
				Symbol result = parser.getSymbolFactory().newSymbol("global_decl", 23, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 15: {
				DeclNode RESULT = null;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				FuncDeclNode decl = (FuncDeclNode) ((Symbol) stack.peek()).value;
				RESULT = decl;
				Symbol result = parser.getSymbolFactory().newSymbol("global_decl", 23, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 16: {
				DeclNode RESULT = null;
				int eleft = ((Symbol) stack.elementAt(top - 1)).left;
				int eright = ((Symbol) stack.elementAt(top - 1)).right;
				Object e = ((Symbol) stack.elementAt(top - 1)).value;
				RESULT = null;
				System.out.println("Could not understand global declaration at line " + (eleft + 1) + ", column " + (eright + 1) + ". Ignoring.");
				Symbol result = parser.getSymbolFactory().newSymbol("global_decl", 23, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Eight-entry function declaration: the first token at top-7, the name at top-6, the
			// parameter list at top-4, the return type at top-1 and the body on top. The entries
			// in between carry no value that is used.
			case 17: {
				FuncDeclNode RESULT = null;
				int fdefleft = ((Symbol) stack.elementAt(top - 7)).left;
				int fdefright = ((Symbol) stack.elementAt(top - 7)).right;
				Object fdef = ((Symbol) stack.elementAt(top - 7)).value;
				int idleft = ((Symbol) stack.elementAt(top - 6)).left;
				int idright = ((Symbol) stack.elementAt(top - 6)).right;
				String id = (String) ((Symbol) stack.elementAt(top - 6)).value;
				int param_listleft = ((Symbol) stack.elementAt(top - 4)).left;
				int param_listright = ((Symbol) stack.elementAt(top - 4)).right;
				LinkedList<VarTypeNode> param_list = (LinkedList<VarTypeNode>) ((Symbol) stack.elementAt(top - 4)).value;
				int typeleft = ((Symbol) stack.elementAt(top - 1)).left;
				int typeright = ((Symbol) stack.elementAt(top - 1)).right;
				String type = (String) ((Symbol) stack.elementAt(top - 1)).value;
				int bodyleft = ((Symbol) stack.peek()).left;
				int bodyright = ((Symbol) stack.peek()).right;
				BlockNode body = (BlockNode) ((Symbol) stack.peek()).value;

				// The node's position is taken from the first token of the declaration, not from
				// the name.
				RESULT = new FuncDeclNode(id, param_list, type, body);
				RESULT.setPosition(fdefleft, fdefright);
				Symbol result = parser.getSymbolFactory().newSymbol("function_decl", 18, ((Symbol) stack.elementAt(top - 7)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Three-entry name/type pair: the name at top-2 and the type string on top; the same
			// node serves for parameters, datatype fields and variable declarations.
			case 18: {
				VarTypeNode RESULT = null;
				int idleft = ((Symbol) stack.elementAt(top - 2)).left;
				int idright = ((Symbol) stack.elementAt(top - 2)).right;
				String id = (String) ((Symbol) stack.elementAt(top - 2)).value;
				int typeleft = ((Symbol) stack.peek()).left;
				int typeright = ((Symbol) stack.peek()).right;
				String type = (String) ((Symbol) stack.peek()).value;

				RESULT = new VarTypeNode(id, type);
				RESULT.setPosition(idleft, idright);
				Symbol result = parser.getSymbolFactory().newSymbol("var_type", 16, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Variable declaration: the name/type pair at top-2 and the initializer list at top-1.
			// The top entry only closes the span. The initializer may be null (see case 21).
			case 19: {
				VarDeclNode RESULT = null;
				int var_typeleft = ((Symbol) stack.elementAt(top - 2)).left;
				int var_typeright = ((Symbol) stack.elementAt(top - 2)).right;
				VarTypeNode var_type = (VarTypeNode) ((Symbol) stack.elementAt(top - 2)).value;
				int var_initleft = ((Symbol) stack.elementAt(top - 1)).left;
				int var_initright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<ExprNode> var_init = (LinkedList<ExprNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new VarDeclNode(var_type, var_init);
				RESULT.setPosition(var_typeleft, var_typeright);
				Symbol result = parser.getSymbolFactory().newSymbol("var_decl", 14, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The initializer's expression list is on top; the span also covers the preceding
			// entry at top-1.
			case 20: {
				LinkedList<ExprNode> RESULT = null;
				int expr_listleft = ((Symbol) stack.peek()).left;
				int expr_listright = ((Symbol) stack.peek()).right;
				LinkedList<ExprNode> expr_list = (LinkedList<ExprNode>) ((Symbol) stack.peek()).value;
				RESULT = expr_list;
				Symbol result = parser.getSymbolFactory().newSymbol("var_init", 15, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A declaration with no initializer yields null, not an empty list, so VarDeclNode
			// receives null in that case.
			case 21: {
				LinkedList<ExprNode> RESULT = null;
				Symbol result = parser.getSymbolFactory().newSymbol("var_init", 15, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Five-entry datatype declaration: the first token at top-4, the name at top-3 and the
			// field list at top-1. Its position is taken from the first token.
			case 22: {
				DatatypeDeclNode RESULT = null;
				int tdefleft = ((Symbol) stack.elementAt(top - 4)).left;
				int tdefright = ((Symbol) stack.elementAt(top - 4)).right;
				Object tdef = ((Symbol) stack.elementAt(top - 4)).value;
				int idleft = ((Symbol) stack.elementAt(top - 3)).left;
				int idright = ((Symbol) stack.elementAt(top - 3)).right;
				String id = (String) ((Symbol) stack.elementAt(top - 3)).value;
				int param_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int param_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<VarTypeNode> param_list = (LinkedList<VarTypeNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new DatatypeDeclNode(id, param_list);
				RESULT.setPosition(tdefleft, tdefright);
				Symbol result = parser.getSymbolFactory().newSymbol("datatype_decl", 24, ((Symbol) stack.elementAt(top - 4)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A function with no return type gets the string "void", so FuncDeclNode always
			// receives a type string.
			case 23: {
				String RESULT = null;
				RESULT = "void";
				Symbol result = parser.getSymbolFactory().newSymbol("function_type", 17, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Otherwise the function's return type is whatever string the type rule produced
			// (cases 1 to 8).
			case 24: {
				String RESULT = null;
				int typeleft = ((Symbol) stack.peek()).left;
				int typeright = ((Symbol) stack.peek()).right;
				String type = (String) ((Symbol) stack.peek()).value;
				RESULT = type;
				Symbol result = parser.getSymbolFactory().newSymbol("function_type", 17, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Head of a parameter list: the first parameter at top-1 is pushed onto the front of
			// the tail list on top. For parameters a, b, c: case 28 gives [], case 27 makes [c]
			// and then [b, c], and this case makes [a, b, c], preserving source order.
			case 25: {
				LinkedList<VarTypeNode> RESULT = null;
				int paramleft = ((Symbol) stack.elementAt(top - 1)).left;
				int paramright = ((Symbol) stack.elementAt(top - 1)).right;
				VarTypeNode param = (VarTypeNode) ((Symbol) stack.elementAt(top - 1)).value;
				int param_listleft = ((Symbol) stack.peek()).left;
				int param_listright = ((Symbol) stack.peek()).right;
				LinkedList<VarTypeNode> param_list = (LinkedList<VarTypeNode>) ((Symbol) stack.peek()).value;

				RESULT = param_list;
				if (param != null) {
					RESULT.addFirst(param);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("parameter_clist", 19, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// An empty parameter list is a fresh empty list, never null, so functions and
			// datatypes without parameters still get a list.
			case 26: {
				LinkedList<VarTypeNode> RESULT = null;

				RESULT = new LinkedList<>();
				Symbol result = parser.getSymbolFactory().newSymbol("parameter_clist", 19, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Tail element with three entries: a separator at top-2 (where the span starts), the
			// parameter at top-1 and the rest of the list on top. It prepends, as case 25 does.
			case 27: {
				LinkedList<VarTypeNode> RESULT = null;
				int paramleft = ((Symbol) stack.elementAt(top - 1)).left;
				int paramright = ((Symbol) stack.elementAt(top - 1)).right;
				VarTypeNode param = (VarTypeNode) ((Symbol) stack.elementAt(top - 1)).value;
				int param_listleft = ((Symbol) stack.peek()).left;
				int param_listright = ((Symbol) stack.peek()).right;
				LinkedList<VarTypeNode> param_list = (LinkedList<VarTypeNode>) ((Symbol) stack.peek()).value;

				RESULT = param_list;
				if (param != null) {
					RESULT.addFirst(param);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("parameter_clist2", 20, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// End of the parameter tail: the fresh empty list that cases 27 and 25 prepend into,
			// so the outermost parameter ends up first.
			case 28: {
				LinkedList<VarTypeNode> RESULT = null;

				RESULT = new LinkedList<>();
				Symbol result = parser.getSymbolFactory().newSymbol("parameter_clist2", 20, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Four-entry block with local declarations: the opening token at top-3, declarations
			// at top-2, statements at top-1. The block's position is the opening token's.
			case 29: {
				BlockNode RESULT = null;
				int lbleft = ((Symbol) stack.elementAt(top - 3)).left;
				int lbright = ((Symbol) stack.elementAt(top - 3)).right;
				Object lb = ((Symbol) stack.elementAt(top - 3)).value;
				int decl_listleft = ((Symbol) stack.elementAt(top - 2)).left;
				int decl_listright = ((Symbol) stack.elementAt(top - 2)).right;
				LinkedList<DeclNode> decl_list = (LinkedList<DeclNode>) ((Symbol) stack.elementAt(top - 2)).value;
				int statement_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int statement_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<StatementNode> statement_list = (LinkedList<StatementNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new BlockNode(decl_list, statement_list);
				RESULT.setPosition(lbleft, lbright);
				Symbol result = parser.getSymbolFactory().newSymbol("block", 25, ((Symbol) stack.elementAt(top - 3)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Three-entry block without local declarations; the one-argument BlockNode constructor
			// is used rather than an empty declaration list.
			case 30: {
				BlockNode RESULT = null;
				int lbleft = ((Symbol) stack.elementAt(top - 2)).left;
				int lbright = ((Symbol) stack.elementAt(top - 2)).right;
				Object lb = ((Symbol) stack.elementAt(top - 2)).value;
				int statement_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int statement_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<StatementNode> statement_list = (LinkedList<StatementNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new BlockNode(statement_list);
				RESULT.setPosition(lbleft, lbright);
				Symbol result = parser.getSymbolFactory().newSymbol("block", 25, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Local declarations grow by appending in place, as globals do. Only VarDeclNode
			// values are accepted here, so a datatype or function value in this slot would fail
			// the cast.
			case 31: {
				LinkedList<DeclNode> RESULT = null;
				int decl_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int decl_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<DeclNode> decl_list = (LinkedList<DeclNode>) ((Symbol) stack.elementAt(top - 1)).value;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				VarDeclNode decl = (VarDeclNode) ((Symbol) stack.peek()).value;

				RESULT = decl_list;
				if (decl != null) {
					RESULT.addLast(decl);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("local_decl_list", 22, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Starts the local declaration list; a null first declaration leaves it empty.
			case 32: {
				LinkedList<DeclNode> RESULT = null;
				int declleft = ((Symbol) stack.peek()).left;
				int declright = ((Symbol) stack.peek()).right;
				VarDeclNode decl = (VarDeclNode) ((Symbol) stack.peek()).value;

				RESULT = new LinkedList<>();
				if (decl != null) {
					RESULT.addFirst(decl);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("local_decl_list", 22, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Right-recursive statement list: each statement at top-1 is prepended to the list
			// that follows it. For s1 s2: case 34 gives [], then [s2], then [s1, s2]. A null from
			// the error rule in case 42 is skipped and leaves no hole.
			case 33: {
				LinkedList<StatementNode> RESULT = null;
				int statementleft = ((Symbol) stack.elementAt(top - 1)).left;
				int statementright = ((Symbol) stack.elementAt(top - 1)).right;
				StatementNode statement = (StatementNode) ((Symbol) stack.elementAt(top - 1)).value;
				int statement_listleft = ((Symbol) stack.peek()).left;
				int statement_listright = ((Symbol) stack.peek()).right;
				LinkedList<StatementNode> statement_list = (LinkedList<StatementNode>) ((Symbol) stack.peek()).value;

				RESULT = statement_list;
				if (statement != null) {
					RESULT.addFirst(statement);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("statement_list", 26, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The end of every statement list is a fresh empty list, so a block with no statements
			// holds an empty list, not null.
			case 34: {
				LinkedList<StatementNode> RESULT = null;

				RESULT = new LinkedList<>();
				Symbol result = parser.getSymbolFactory().newSymbol("statement_list", 26, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Cases 35 and 37 to 41 pass an already-built statement node (from if, if-else, while,
			// repeat, return or assignment rules) up unchanged as a statement.
			case 35: {
				StatementNode RESULT = null;
				int stmtleft = ((Symbol) stack.peek()).left;
				int stmtright = ((Symbol) stack.peek()).right;
				StatementNode stmt = (StatementNode) ((Symbol) stack.peek()).value;
				RESULT = stmt;
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A function call used as a statement: the call expression at top-1 is wrapped in a
			// FuncCallStmtNode positioned like the call. The trailing entry only ends the span.
			case 36: {
				StatementNode RESULT = null;
				int callleft = ((Symbol) stack.elementAt(top - 1)).left;
				int callright = ((Symbol) stack.elementAt(top - 1)).right;
				FuncCallExprNode call = (FuncCallExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new FuncCallStmtNode(call);
				RESULT.setPosition(callleft, callright);
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 37: {
				StatementNode RESULT = null;
				int stmtleft = ((Symbol) stack.peek()).left;
				int stmtright = ((Symbol) stack.peek()).right;
				StatementNode stmt = (StatementNode) ((Symbol) stack.peek()).value;
				RESULT = stmt;
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 38: {
				StatementNode RESULT = null;
				int stmtleft = ((Symbol) stack.peek()).left;
				int stmtright = ((Symbol) stack.peek()).right;
				StatementNode stmt = (StatementNode) ((Symbol) stack.peek()).value;
				RESULT = stmt;
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 39: {
				StatementNode RESULT = null;
				int stmtleft = ((Symbol) stack.peek()).left;
				int stmtright = ((Symbol) stack.peek()).right;
				StatementNode stmt = (StatementNode) ((Symbol) stack.peek()).value;
				RESULT = stmt;
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 40: {
				StatementNode RESULT = null;
				int stmtleft = ((Symbol) stack.peek()).left;
				int stmtright = ((Symbol) stack.peek()).right;
				StatementNode stmt = (StatementNode) ((Symbol) stack.peek()).value;
				RESULT = stmt;
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 41: {
				StatementNode RESULT = null;
				int stmtleft = ((Symbol) stack.peek()).left;
				int stmtright = ((Symbol) stack.peek()).right;
				StatementNode stmt = (StatementNode) ((Symbol) stack.peek()).value;
				RESULT = stmt;
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Error recovery for a statement: prints the same line/column message as case 16 (left
			// and right plus one) and returns null, which case 33 then leaves out of the list.
			case 42: {
				StatementNode RESULT = null;
				int eleft = ((Symbol) stack.elementAt(top - 1)).left;
				int eright = ((Symbol) stack.elementAt(top - 1)).right;
				Object e = ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = null;
				System.out.println("Could not understand statement at line " + (eleft + 1) + ", column " + (eright + 1) + ". Ignoring.");
				Symbol result = parser.getSymbolFactory().newSymbol("statement", 27, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Seven-entry if-else: the first token at top-6, the condition at top-4, the
			// then-block at top-2 and the else-block on top. Its position is the first token's.
			case 43: {
				StatementNode RESULT = null;
				int ileft = ((Symbol) stack.elementAt(top - 6)).left;
				int iright = ((Symbol) stack.elementAt(top - 6)).right;
				Object i = ((Symbol) stack.elementAt(top - 6)).value;
				int conditionleft = ((Symbol) stack.elementAt(top - 4)).left;
				int conditionright = ((Symbol) stack.elementAt(top - 4)).right;
				ExprNode condition = (ExprNode) ((Symbol) stack.elementAt(top - 4)).value;
				int true_blockleft = ((Symbol) stack.elementAt(top - 2)).left;
				int true_blockright = ((Symbol) stack.elementAt(top - 2)).right;
				BlockNode true_block = (BlockNode) ((Symbol) stack.elementAt(top - 2)).value;
				int false_blockleft = ((Symbol) stack.peek()).left;
				int false_blockright = ((Symbol) stack.peek()).right;
				BlockNode false_block = (BlockNode) ((Symbol) stack.peek()).value;

				RESULT = new IfNode(condition, true_block, false_block);
				RESULT.setPosition(ileft, iright);
				Symbol result = parser.getSymbolFactory().newSymbol("ifelse", 29, ((Symbol) stack.elementAt(top - 6)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Five-entry if without an else: the first token at top-4, the condition at top-2 and
			// the block on top. It uses the two-argument IfNode constructor.
			case 44: {
				StatementNode RESULT = null;
				int ileft = ((Symbol) stack.elementAt(top - 4)).left;
				int iright = ((Symbol) stack.elementAt(top - 4)).right;
				Object i = ((Symbol) stack.elementAt(top - 4)).value;
				int conditionleft = ((Symbol) stack.elementAt(top - 2)).left;
				int conditionright = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode condition = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int true_blockleft = ((Symbol) stack.peek()).left;
				int true_blockright = ((Symbol) stack.peek()).right;
				BlockNode true_block = (BlockNode) ((Symbol) stack.peek()).value;

				RESULT = new IfNode(condition, true_block);
				RESULT.setPosition(ileft, iright);
				Symbol result = parser.getSymbolFactory().newSymbol("if", 28, ((Symbol) stack.elementAt(top - 4)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Six-entry while loop: the first token at top-5, the condition at top-3 and the body
			// block on top.
			case 45: {
				StatementNode RESULT = null;
				int wleft = ((Symbol) stack.elementAt(top - 5)).left;
				int wright = ((Symbol) stack.elementAt(top - 5)).right;
				Object w = ((Symbol) stack.elementAt(top - 5)).value;
				int conditionleft = ((Symbol) stack.elementAt(top - 3)).left;
				int conditionright = ((Symbol) stack.elementAt(top - 3)).right;
				ExprNode condition = (ExprNode) ((Symbol) stack.elementAt(top - 3)).value;
				int loopleft = ((Symbol) stack.peek()).left;
				int loopright = ((Symbol) stack.peek()).right;
				BlockNode loop = (BlockNode) ((Symbol) stack.peek()).value;

				RESULT = new WhileNode(condition, loop);
				RESULT.setPosition(wleft, wright);
				Symbol result = parser.getSymbolFactory().newSymbol("while", 31, ((Symbol) stack.elementAt(top - 5)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Seven-entry repeat loop: the body block comes before the condition (top-5 and
			// top-2), and RepeatNode takes them in that order.
			case 46: {
				StatementNode RESULT = null;
				int rleft = ((Symbol) stack.elementAt(top - 6)).left;
				int rright = ((Symbol) stack.elementAt(top - 6)).right;
				Object r = ((Symbol) stack.elementAt(top - 6)).value;
				int loopleft = ((Symbol) stack.elementAt(top - 5)).left;
				int loopright = ((Symbol) stack.elementAt(top - 5)).right;
				BlockNode loop = (BlockNode) ((Symbol) stack.elementAt(top - 5)).value;
				int conditionleft = ((Symbol) stack.elementAt(top - 2)).left;
				int conditionright = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode condition = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;

				RESULT = new RepeatNode(loop, condition);
				RESULT.setPosition(rleft, rright);
				Symbol result = parser.getSymbolFactory().newSymbol("repeatuntil", 30, ((Symbol) stack.elementAt(top - 6)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Four-entry call: the name at top-3 and the argument list at top-1, which is never
			// null because the empty case 59 builds a list. The same node type serves expressions
			// (case 94) and statements (case 36).
			case 47: {
				FuncCallExprNode RESULT = null;
				int idleft = ((Symbol) stack.elementAt(top - 3)).left;
				int idright = ((Symbol) stack.elementAt(top - 3)).right;
				String id = (String) ((Symbol) stack.elementAt(top - 3)).value;
				int expr_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int expr_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<ExprNode> expr_list = (LinkedList<ExprNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new FuncCallExprNode(id, expr_list);
				RESULT.setPosition(idleft, idright);
				Symbol result = parser.getSymbolFactory().newSymbol("function_call", 8, ((Symbol) stack.elementAt(top - 3)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Return with a value: the first token at top-2 gives the position and the expression
			// is at top-1.
			case 48: {
				StatementNode RESULT = null;
				int rleft = ((Symbol) stack.elementAt(top - 2)).left;
				int rright = ((Symbol) stack.elementAt(top - 2)).right;
				Object r = ((Symbol) stack.elementAt(top - 2)).value;
				int exprleft = ((Symbol) stack.elementAt(top - 1)).left;
				int exprright = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode expr = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new ReturnNode(expr);
				RESULT.setPosition(rleft, rright);
				Symbol result = parser.getSymbolFactory().newSymbol("return", 33, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Return without a value uses the no-argument ReturnNode constructor, so the node's
			// expression is whatever that constructor leaves.
			case 49: {
				StatementNode RESULT = null;
				int rleft = ((Symbol) stack.elementAt(top - 1)).left;
				int rright = ((Symbol) stack.elementAt(top - 1)).right;
				Object r = ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new ReturnNode();
				RESULT.setPosition(rleft, rright);
				Symbol result = parser.getSymbolFactory().newSymbol("return", 33, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Four-entry assignment: the target accessor at top-3 and the value at top-1. Its
			// position is taken from the target.
			case 50: {
				StatementNode RESULT = null;
				int accessorleft = ((Symbol) stack.elementAt(top - 3)).left;
				int accessorright = ((Symbol) stack.elementAt(top - 3)).right;
				AccessorNode accessor = (AccessorNode) ((Symbol) stack.elementAt(top - 3)).value;
				int exprleft = ((Symbol) stack.elementAt(top - 1)).left;
				int exprright = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode expr = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new AssignmentNode(accessor, expr);
				RESULT.setPosition(accessorleft, accessorright);
				Symbol result = parser.getSymbolFactory().newSymbol("assignment", 32, ((Symbol) stack.elementAt(top - 3)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A string literal becomes a StringNode, which is also a SequenceNode, so strings sit
			// alongside lists and tuples as sequences.
			case 51: {
				SequenceNode RESULT = null;
				int strleft = ((Symbol) stack.peek()).left;
				int strright = ((Symbol) stack.peek()).right;
				String str = (String) ((Symbol) stack.peek()).value;

				RESULT = new StringNode(str);
				RESULT.setPosition(strleft, strright);
				Symbol result = parser.getSymbolFactory().newSymbol("sequence", 9, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Cases 52 and 53 wrap the same kind of expression list; the boolean passed to
			// SequenceNode is the only difference between the two sequence forms.
			case 52: {
				SequenceNode RESULT = null;
				int seqleft = ((Symbol) stack.peek()).left;
				int seqright = ((Symbol) stack.peek()).right;
				LinkedList<ExprNode> seq = (LinkedList<ExprNode>) ((Symbol) stack.peek()).value;

				RESULT = new SequenceNode(seq, true);
				RESULT.setPosition(seqleft, seqright);
				Symbol result = parser.getSymbolFactory().newSymbol("sequence", 9, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 53: {
				SequenceNode RESULT = null;
				int seqleft = ((Symbol) stack.peek()).left;
				int seqright = ((Symbol) stack.peek()).right;
				LinkedList<ExprNode> seq = (LinkedList<ExprNode>) ((Symbol) stack.peek()).value;

				RESULT = new SequenceNode(seq, false);
				RESULT.setPosition(seqleft, seqright);
				Symbol result = parser.getSymbolFactory().newSymbol("sequence", 9, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A bare identifier becomes a one-level accessor positioned at the identifier.
			case 54: {
				AccessorNode RESULT = null;
				int idleft = ((Symbol) stack.peek()).left;
				int idright = ((Symbol) stack.peek()).right;
				String id = (String) ((Symbol) stack.peek()).value;

				RESULT = new AccessorNode(id);
				RESULT.setPosition(idleft, idright);
				Symbol result = parser.getSymbolFactory().newSymbol("accessor", 1, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A qualified accessor wraps its parent. For a chain of three names x, y, z: case 54
			// builds x, this case builds (x, y) and then ((x, y), z), all positioned at the
			// outermost parent's start.
			case 55: {
				AccessorNode RESULT = null;
				int parentleft = ((Symbol) stack.elementAt(top - 2)).left;
				int parentright = ((Symbol) stack.elementAt(top - 2)).right;
				AccessorNode parent = (AccessorNode) ((Symbol) stack.elementAt(top - 2)).value;
				int idleft = ((Symbol) stack.peek()).left;
				int idright = ((Symbol) stack.peek()).right;
				String id = (String) ((Symbol) stack.peek()).value;

				RESULT = new AccessorNode(parent, id);
				RESULT.setPosition(parentleft, parentright);
				Symbol result = parser.getSymbolFactory().newSymbol("accessor", 1, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Cases 56 and 57 drop the enclosing tokens (top-2 and top) and pass the inner
			// expression list up unchanged; cases 52 and 53 turn it into a node.
			case 56: {
				LinkedList<ExprNode> RESULT = null;
				int expr_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int expr_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<ExprNode> expr_list = (LinkedList<ExprNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = expr_list;
				Symbol result = parser.getSymbolFactory().newSymbol("tuple", 11, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 57: {
				LinkedList<ExprNode> RESULT = null;
				int expr_listleft = ((Symbol) stack.elementAt(top - 1)).left;
				int expr_listright = ((Symbol) stack.elementAt(top - 1)).right;
				LinkedList<ExprNode> expr_list = (LinkedList<ExprNode>) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = expr_list;
				Symbol result = parser.getSymbolFactory().newSymbol("list", 10, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Head of an expression list: the first expression at top-1 is prepended to the tail
			// on top, as parameters are, so arguments keep their source order.
			case 58: {
				LinkedList<ExprNode> RESULT = null;
				int exprleft = ((Symbol) stack.elementAt(top - 1)).left;
				int exprright = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode expr = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;
				int expr_listleft = ((Symbol) stack.peek()).left;
				int expr_listright = ((Symbol) stack.peek()).right;
				LinkedList<ExprNode> expr_list = (LinkedList<ExprNode>) ((Symbol) stack.peek()).value;

				RESULT = expr_list;
				if (expr != null) {
					RESULT.addFirst(expr);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("expression_clist", 12, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// An empty expression list is a fresh empty list, so a call or literal with no
			// elements gets an empty list, not null.
			case 59: {
				LinkedList<ExprNode> RESULT = null;
				RESULT = new LinkedList<>();
				Symbol result = parser.getSymbolFactory().newSymbol("expression_clist", 12, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Tail element with three entries: a separator at top-2, the expression at top-1 and
			// the rest on top; null expressions are not added.
			case 60: {
				LinkedList<ExprNode> RESULT = null;
				int exprleft = ((Symbol) stack.elementAt(top - 1)).left;
				int exprright = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode expr = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;
				int expr_listleft = ((Symbol) stack.peek()).left;
				int expr_listright = ((Symbol) stack.peek()).right;
				LinkedList<ExprNode> expr_list = (LinkedList<ExprNode>) ((Symbol) stack.peek()).value;

				RESULT = expr_list;
				if (expr != null) {
					RESULT.addFirst(expr);
				}
				Symbol result = parser.getSymbolFactory().newSymbol("expression_clist2", 13, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// End of the expression tail: the empty list that cases 60 and 58 prepend into.
			case 61: {
				LinkedList<ExprNode> RESULT = null;
				RESULT = new LinkedList<>();
				Symbol result = parser.getSymbolFactory().newSymbol("expression_clist2", 13, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A value from a tighter level passes up unchanged. Binary nodes are built at the
			// expression, term and factor levels, unary minus at exponent, indexing at atom, and
			// literals at final.
			case 62: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Two-entry logical negation: the operator token at top-1 gives the position and the
			// operand is on top.
			case 63: {
				ExprNode RESULT = null;
				int nleft = ((Symbol) stack.elementAt(top - 1)).left;
				int nright = ((Symbol) stack.elementAt(top - 1)).right;
				Object n = ((Symbol) stack.elementAt(top - 1)).value;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NotNode(e);
				RESULT.setPosition(nleft, nright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Expression-level binary operators share one three-entry shape: the left operand at
			// top-2, the operator token at top-1 and the right operand on top. The node is
			// positioned at the operator, so for a sum whose operator token reports left 2 and
			// right 7, setPosition receives 2 and 7, not the left operand's start.
			case 64: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NumericOperationNode(NumericOperationNode.PLUS, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 65: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NumericOperationNode(NumericOperationNode.MINUS, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 66: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				// Boolean operators are identified by the literal strings "||" and "&&", while
				// numeric, comparison and equality nodes use named constants; code reading
				// BooleanOperationNode must match these exact strings.
				RESULT = new BooleanOperationNode("||", e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 67: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				// The left operand is the value looked for and the right operand the container, in
				// that order.
				RESULT = new InNode(e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 68: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new ComparisonNode(ComparisonNode.LESSTHAN, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 69: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new ComparisonNode(ComparisonNode.LESSTHANEQUAL, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 70: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new ComparisonNode(ComparisonNode.GREATERTHAN, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 71: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new ComparisonNode(ComparisonNode.GREATERTHANEQUAL, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 72: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new EqualsNode(EqualsNode.EQUAL, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 73: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new EqualsNode(EqualsNode.NOTEQUAL, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 74: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				// Concatenation is built at the expression level, like addition, positioned at its
				// operator.
				RESULT = new ConcatNode(e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("expression", 2, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The term level passes a tighter value through or builds multiply, divide or "&&"
			// nodes. "&&" is built here, while "||" is built with the expression-level operators.
			case 75: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("term", 3, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 76: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NumericOperationNode(NumericOperationNode.MULTIPLY, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("term", 3, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 77: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NumericOperationNode(NumericOperationNode.DIVIDE, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("term", 3, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 78: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new BooleanOperationNode("&&", e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("term", 3, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Power is built at the factor level, below multiply and divide, with the same
			// three-entry shape and operator position.
			case 79: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 2)).left;
				int e1right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int e2left = ((Symbol) stack.peek()).left;
				int e2right = ((Symbol) stack.peek()).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NumericOperationNode(NumericOperationNode.POWER, e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("factor", 4, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A factor that is not a power passes its value up unchanged.
			case 80: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("factor", 4, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Two-entry unary minus: the operator at top-1 gives the position and the operand is
			// on top. It produces an exponent value.
			case 81: {
				ExprNode RESULT = null;
				int oleft = ((Symbol) stack.elementAt(top - 1)).left;
				int oright = ((Symbol) stack.elementAt(top - 1)).right;
				Object o = ((Symbol) stack.elementAt(top - 1)).value;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;

				RESULT = new NegativeNode(e);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("exponent", 5, ((Symbol) stack.elementAt(top - 1)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			case 82: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("exponent", 5, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Six-entry slice with both bounds: the sequence at top-5, the opening token at top-4
			// (used for the position), the start at top-3 and the end at top-1.
			case 83: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 5)).left;
				int e1right = ((Symbol) stack.elementAt(top - 5)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 5)).value;
				int oleft = ((Symbol) stack.elementAt(top - 4)).left;
				int oright = ((Symbol) stack.elementAt(top - 4)).right;
				Object o = ((Symbol) stack.elementAt(top - 4)).value;
				int e2left = ((Symbol) stack.elementAt(top - 3)).left;
				int e2right = ((Symbol) stack.elementAt(top - 3)).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.elementAt(top - 3)).value;
				int e3left = ((Symbol) stack.elementAt(top - 1)).left;
				int e3right = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode e3 = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new IndexRangeNode(e1, e2, e3);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("atom", 7, ((Symbol) stack.elementAt(top - 5)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Five-entry slice with only a start bound at top-2; the missing end is passed as
			// null, so IndexRangeNode consumers must treat a null bound as open.
			case 84: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 4)).left;
				int e1right = ((Symbol) stack.elementAt(top - 4)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 4)).value;
				int oleft = ((Symbol) stack.elementAt(top - 3)).left;
				int oright = ((Symbol) stack.elementAt(top - 3)).right;
				Object o = ((Symbol) stack.elementAt(top - 3)).value;
				int e2left = ((Symbol) stack.elementAt(top - 2)).left;
				int e2right = ((Symbol) stack.elementAt(top - 2)).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.elementAt(top - 2)).value;

				RESULT = new IndexRangeNode(e1, e2, null);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("atom", 7, ((Symbol) stack.elementAt(top - 4)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Five-entry slice with only an end bound at top-1; the missing start is passed as
			// null in the middle argument.
			case 85: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 4)).left;
				int e1right = ((Symbol) stack.elementAt(top - 4)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 4)).value;
				int oleft = ((Symbol) stack.elementAt(top - 3)).left;
				int oright = ((Symbol) stack.elementAt(top - 3)).right;
				Object o = ((Symbol) stack.elementAt(top - 3)).value;
				int e2left = ((Symbol) stack.elementAt(top - 1)).left;
				int e2right = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new IndexRangeNode(e1, null, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("atom", 7, ((Symbol) stack.elementAt(top - 4)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Four-entry single index: the sequence at top-3, the opening token at top-2 (used for
			// the position) and the index at top-1.
			case 86: {
				ExprNode RESULT = null;
				int e1left = ((Symbol) stack.elementAt(top - 3)).left;
				int e1right = ((Symbol) stack.elementAt(top - 3)).right;
				ExprNode e1 = (ExprNode) ((Symbol) stack.elementAt(top - 3)).value;
				int oleft = ((Symbol) stack.elementAt(top - 2)).left;
				int oright = ((Symbol) stack.elementAt(top - 2)).right;
				Object o = ((Symbol) stack.elementAt(top - 2)).value;
				int e2left = ((Symbol) stack.elementAt(top - 1)).left;
				int e2right = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode e2 = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new IndexNode(e1, e2);
				RESULT.setPosition(oleft, oright);
				Symbol result = parser.getSymbolFactory().newSymbol("atom", 7, ((Symbol) stack.elementAt(top - 3)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// An atom that is not indexed passes its final value up unchanged.
			case 87: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				ExprNode e = (ExprNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("atom", 7, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// An accessor is itself an expression node and is used as a value with no wrapper.
			case 88: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				AccessorNode e = (AccessorNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Three-entry bracketed expression: the inner value at top-1 is returned with no
			// wrapper node, so grouping survives only in the shape of the tree, and its position
			// stays the inner node's own.
			case 89: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.elementAt(top - 1)).left;
				int eright = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode e = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.elementAt(top - 2)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The token value is unboxed with a cast, so it must be an Integer; any other type
			// throws ClassCastException and a null value throws NullPointerException.
			case 90: {
				ExprNode RESULT = null;
				int valleft = ((Symbol) stack.peek()).left;
				int valright = ((Symbol) stack.peek()).right;
				int val = (int) ((Symbol) stack.peek()).value;

				RESULT = new IntNode(val);
				RESULT.setPosition(valleft, valright);
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The token value must be a Float for this cast to succeed; a Double would throw
			// ClassCastException.
			case 91: {
				ExprNode RESULT = null;
				int valleft = ((Symbol) stack.peek()).left;
				int valright = ((Symbol) stack.peek()).right;
				float val = (float) ((Symbol) stack.peek()).value;

				RESULT = new FloatNode(val);
				RESULT.setPosition(valleft, valright);
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The token value must be a Boolean for this cast to unbox.
			case 92: {
				ExprNode RESULT = null;
				int valleft = ((Symbol) stack.peek()).left;
				int valright = ((Symbol) stack.peek()).right;
				boolean val = (boolean) ((Symbol) stack.peek()).value;

				RESULT = new BoolNode(val);
				RESULT.setPosition(valleft, valright);
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// The token value must be a Character for this cast to unbox.
			case 93: {
				ExprNode RESULT = null;
				int valleft = ((Symbol) stack.peek()).left;
				int valright = ((Symbol) stack.peek()).right;
				char val = (char) ((Symbol) stack.peek()).value;

				RESULT = new CharNode(val);
				RESULT.setPosition(valleft, valright);
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A function call used inside an expression is passed up as-is; case 36 wraps the same
			// node type when it is a statement.
			case 94: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				FuncCallExprNode e = (FuncCallExprNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Four-entry length expression: its position is the first token's at top-3 and the
			// operand is at top-1.
			case 95: {
				ExprNode RESULT = null;
				int lengthleft = ((Symbol) stack.elementAt(top - 3)).left;
				int lengthright = ((Symbol) stack.elementAt(top - 3)).right;
				Object length = ((Symbol) stack.elementAt(top - 3)).value;
				int eleft = ((Symbol) stack.elementAt(top - 1)).left;
				int eright = ((Symbol) stack.elementAt(top - 1)).right;
				ExprNode e = (ExprNode) ((Symbol) stack.elementAt(top - 1)).value;

				RESULT = new LengthNode(e);
				RESULT.setPosition(lengthleft, lengthright);
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.elementAt(top - 3)), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// A string, list or tuple node from cases 51 to 53 is used directly as a value.
			case 96: {
				ExprNode RESULT = null;
				int eleft = ((Symbol) stack.peek()).left;
				int eright = ((Symbol) stack.peek()).right;
				SequenceNode e = (SequenceNode) ((Symbol) stack.peek()).value;
				RESULT = e;
				Symbol result = parser.getSymbolFactory().newSymbol("final", 6, ((Symbol) stack.peek()), ((Symbol) stack.peek()), RESULT);
				return result;
			}

			// Reached only when the action number does not match any case above; the parse then
			// fails with this exception.
			default:
				throw new Exception("Invalid action number found in internal parse table");
		}
	}
}
