package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a function call statement.
 */
public class FuncCallStmtNode extends StatementNode
{
    /**
     * Wraps the expression form of a call so it can stand as a statement.
     */
    public FuncCallExprNode call;

    public FuncCallStmtNode(FuncCallExprNode call)
    {
        this.call = call;
    }
}
