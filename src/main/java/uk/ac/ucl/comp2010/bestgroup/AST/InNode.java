package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a test that an element is in a sequence.
 */
public class InNode extends ExprNode
{
    public ExprNode element;
    public ExprNode sequence;

    public InNode(ExprNode element, ExprNode sequence)
    {
        this.element = element;
        this.sequence = sequence;
    }
}
