/*
 * Stores an equality test as an operator string with two operand expressions; EQUAL and NOTEQUAL
 * hold the two spellings, "==" and "!=", to compare op with.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents an equality or inequality test.
 */
public class EqualsNode extends ExprNode
{
    public static final String EQUAL = "==";
    public static final String NOTEQUAL = "!=";

    public String op;
    public ExprNode left;
    public ExprNode right;

    public EqualsNode(String op, ExprNode left, ExprNode right)
    {
        this.op = op;
        this.left = left;
        this.right = right;
    }
}
