package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents an if statement, with or without an else branch.
 */
public class IfNode extends StatementNode
{
    public ExprNode condition;
    public BlockNode trueBlock;
    /**
     * null when there is no else branch.
     */
    public BlockNode falseBlock;

    public IfNode(ExprNode condition, BlockNode trueBlock, BlockNode falseBlock)
    {
        this.condition = condition;
        this.trueBlock = trueBlock;
        this.falseBlock = falseBlock;
    }

    public IfNode(ExprNode condition, BlockNode trueBlock)
    {
        this(condition, trueBlock, null);
    }
}
