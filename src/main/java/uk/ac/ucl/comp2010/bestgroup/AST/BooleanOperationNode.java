/*
 * Stores a binary boolean operator as text, such as "||" in the parser tests, together with its
 * two operand expressions.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a boolean operation, || or &&.
 */
public class BooleanOperationNode extends ExprNode
{
    public String op;
    public ExprNode left;
    public ExprNode right;

    public BooleanOperationNode(String op, ExprNode left, ExprNode right)
    {
        this.op = op;
        this.left = left;
        this.right = right;
    }
}
