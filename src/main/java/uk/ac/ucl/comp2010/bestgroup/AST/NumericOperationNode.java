/*
 * Stores a binary arithmetic operation as an operator string with two operands; the five constants
 * give the spellings, with ^ for power, and the parser tests compare op against them.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents an arithmetic operation.
 */
public class NumericOperationNode extends ExprNode
{
    public static final String PLUS = "+";
    public static final String MINUS = "-";
    public static final String MULTIPLY = "*";
    public static final String DIVIDE = "/";
    public static final String POWER = "^";

    public String op;
    public ExprNode left;
    public ExprNode right;

    public NumericOperationNode(String op, ExprNode left, ExprNode right)
    {
        this.op = op;
        this.left = left;
        this.right = right;
    }
}
