package uk.ac.ucl.comp2010.bestgroup;

import java_cup.runtime.Symbol;

%%

%public
%class Lexer
%cup
%line
%column

%{
	/**
	 * A token at the current 0-based line and column, which the parser's actions print plus one.
	 */
	private Symbol symbol(int type) {
		return new Symbol(type, yyline, yycolumn);
	}

	/**
	 * A token carrying a value, of the exact type that the parser's actions unbox.
	 */
	private Symbol symbol(int type, Object value) {
		return new Symbol(type, yyline, yycolumn, value);
	}
%}

Whitespace = [ \t\f\r\n]+
Identifier = [a-zA-Z][a-zA-Z0-9_]*
Integer = [0-9]+
Float = [0-9]+ "." [0-9]+

%%

{Whitespace}      { }

"bool"            { return symbol(sym.BOOL); }
"int"             { return symbol(sym.INT); }
"float"           { return symbol(sym.FLOAT); }
"string"          { return symbol(sym.STRING); }
"char"            { return symbol(sym.CHAR); }
"list"            { return symbol(sym.LIST); }
"tuple"           { return symbol(sym.TUPLE); }
"void"            { return symbol(sym.VOID); }
"fdef"            { return symbol(sym.FDEF); }
"tdef"            { return symbol(sym.TDEF); }
"if"              { return symbol(sym.IF); }
"else"            { return symbol(sym.ELSE); }
"while"           { return symbol(sym.WHILE); }
"do"              { return symbol(sym.DO); }
"repeat"          { return symbol(sym.REPEAT); }
"until"           { return symbol(sym.UNTIL); }
"return"          { return symbol(sym.RETURN); }
"len"             { return symbol(sym.LEN); }
"in"              { return symbol(sym.IN); }
"true"            { return symbol(sym.BOOL_LITERAL, Boolean.TRUE); }
"false"           { return symbol(sym.BOOL_LITERAL, Boolean.FALSE); }

";"               { return symbol(sym.SEMICOLON); }
":"               { return symbol(sym.COLON); }
","               { return symbol(sym.COMMA); }
"."               { return symbol(sym.DOT); }
":="              { return symbol(sym.ASSIGN); }
"::"              { return symbol(sym.CONCAT); }
"("               { return symbol(sym.LPAREN); }
")"               { return symbol(sym.RPAREN); }
"{"               { return symbol(sym.LBRACE); }
"}"               { return symbol(sym.RBRACE); }
"["               { return symbol(sym.LBRACKET); }
"]"               { return symbol(sym.RBRACKET); }
"(|"              { return symbol(sym.LTUPLE); }
"|)"              { return symbol(sym.RTUPLE); }
"+"               { return symbol(sym.PLUS); }
"-"               { return symbol(sym.MINUS); }
"*"               { return symbol(sym.TIMES); }
"/"               { return symbol(sym.DIVIDE); }
"^"               { return symbol(sym.POWER); }
"||"              { return symbol(sym.OR); }
"&&"              { return symbol(sym.AND); }
"!"               { return symbol(sym.NOT); }
"<"               { return symbol(sym.LT); }
"<="              { return symbol(sym.LTEQ); }
">"               { return symbol(sym.GT); }
">="              { return symbol(sym.GTEQ); }
"=="              { return symbol(sym.EQ); }
"!="              { return symbol(sym.NOTEQ); }

/* A literal too large for a 32-bit int is an error token, which the parser reports and skips. */
{Integer}         {
	try {
		return symbol(sym.INT_LITERAL, Integer.valueOf(yytext()));
	} catch (NumberFormatException e) {
		return symbol(sym.error);
	}
}
{Float}           { return symbol(sym.FLOAT_LITERAL, Float.valueOf(yytext())); }
"'" [^\r\n] "'"   { return symbol(sym.CHAR_LITERAL, Character.valueOf(yycharat(1))); }
\" [^\"\r\n]* \"  { return symbol(sym.STRING_LITERAL, yytext().substring(1, yylength() - 1)); }
{Identifier}      { return symbol(sym.ID, yytext()); }

/* Any other character is an error token, which the parser's error rules report and skip. */
[^]               { return symbol(sym.error); }
