/*
 * Holds a float literal value as an expression leaf node.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a float.
 */
public class FloatNode extends ExprNode
{
    public float value;

    public FloatNode(float value)
    {
        this.value = value;
    }
}
