/*
 * Holds an optional returned expression, which the no-argument constructor sets to null.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a return statement.
 */
public class ReturnNode extends StatementNode
{
    public ExprNode expr;

    public ReturnNode()
    {
        expr = null;
    }

    public ReturnNode(ExprNode expr)
    {
        this.expr = expr;
    }
}
