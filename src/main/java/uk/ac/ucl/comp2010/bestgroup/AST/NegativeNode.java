/*
 * Wraps one operand expression that is negated, forming a unary expression node.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a negative expression.
 */
public class NegativeNode extends ExprNode
{
    public ExprNode expr;

    public NegativeNode(ExprNode expr)
    {
        this.expr = expr;
    }
}
