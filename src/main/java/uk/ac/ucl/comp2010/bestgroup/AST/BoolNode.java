/*
 * Holds a boolean literal value as an expression leaf node.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a boolean.
 */
public class BoolNode extends ExprNode
{
    public boolean value;

    public BoolNode(boolean b)
    {
        this.value = b;
    }
}
