/*
 * Stores one element access such as s[1], as the sequence expression and the index expression.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents indexing a sequence.
 */
public class IndexNode extends ExprNode
{
    public ExprNode sequence;
    public ExprNode index;

    public IndexNode(ExprNode sequence, ExprNode index)
    {
        this.sequence = sequence;
        this.index = index;
    }
}
