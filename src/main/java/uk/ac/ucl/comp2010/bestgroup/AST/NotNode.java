/*
 * Wraps one operand expression for logical negation, forming a unary expression node.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a not expression.
 */
public class NotNode extends ExprNode
{
    public ExprNode expr;

    public NotNode(ExprNode expr)
    {
        this.expr = expr;
    }
}
