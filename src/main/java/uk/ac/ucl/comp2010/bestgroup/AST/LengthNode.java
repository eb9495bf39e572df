/*
 * Wraps one child expression, the sequence whose length this expression takes.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents the length expression.
 */
public class LengthNode extends ExprNode
{
    public ExprNode sequence;

    public LengthNode(ExprNode seq)
    {
        this.sequence = seq;
    }
}
