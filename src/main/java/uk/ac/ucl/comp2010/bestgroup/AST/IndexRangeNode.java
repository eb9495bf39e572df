package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a slice of a sequence; either bound is null when it is left out.
 */
public class IndexRangeNode extends ExprNode
{
    public ExprNode sequence;
    public ExprNode start;
    public ExprNode end;

    public IndexRangeNode(ExprNode sequence, ExprNode start, ExprNode end)
    {
        this.sequence = sequence;
        this.start = start;
        this.end = end;
    }
}
