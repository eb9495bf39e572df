/*
 * Holds an int literal value as an expression leaf node.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents an integer.
 */
public class IntNode extends ExprNode
{
    public int value;

    public IntNode(int value)
    {
        this.value = value;
    }
}
