/*
 * Stores an ordering comparison as an operator string and two operand expressions; the four
 * constants name the spellings <, <=, > and >= so that code can compare op against them.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents an ordering comparison.
 */
public class ComparisonNode extends ExprNode
{
    public static final String LESSTHAN = "<";
    public static final String LESSTHANEQUAL = "<=";
    public static final String GREATERTHAN = ">";
    public static final String GREATERTHANEQUAL = ">=";

    public String op;
    public ExprNode left;
    public ExprNode right;

    public ComparisonNode(String op, ExprNode left, ExprNode right)
    {
        this.op = op;
        this.left = left;
        this.right = right;
    }
}
