/*
 * Stores a repeat-until loop as its body block, which comes first, and the condition expression
 * that follows it.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a repeat-until loop.
 */
public class RepeatNode extends StatementNode
{
    public BlockNode loop;
    public ExprNode condition;

    public RepeatNode(BlockNode loop, ExprNode condition)
    {
        this.loop = loop;
        this.condition = condition;
    }
}
