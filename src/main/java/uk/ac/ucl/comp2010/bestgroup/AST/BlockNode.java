/*
 * Holds one block's local declarations and statements as two ordered lists; the statements-only
 * constructor gives it a fresh empty declaration list rather than null.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a block: its local declarations, then its statements.
 */
public class BlockNode extends Node
{
    public LinkedList<DeclNode> declarations;
    public LinkedList<StatementNode> statements;

    public BlockNode(LinkedList<DeclNode> declarations, LinkedList<StatementNode> statements)
    {
        this.declarations = declarations;
        this.statements = statements;
    }

    public BlockNode(LinkedList<StatementNode> statements)
    {
        this(new LinkedList<>(), statements);
    }
}
