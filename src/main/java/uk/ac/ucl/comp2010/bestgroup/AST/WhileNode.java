/*
 * Stores a while loop as its condition expression, which comes first, and its body block.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a while loop.
 */
public class WhileNode extends StatementNode
{
    public ExprNode condition;
    public BlockNode loop;

    public WhileNode(ExprNode condition, BlockNode loop)
    {
        this.condition = condition;
        this.loop = loop;
    }
}
