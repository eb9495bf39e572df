package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents assigning a value to a variable.
 */
public class AssignmentNode extends StatementNode
{
    /**
     * The accessor naming the variable that receives the value.
     */
    public AccessorNode var;
    public ExprNode value;

    public AssignmentNode(AccessorNode accessor, ExprNode value)
    {
        this.var = accessor;
        this.value = value;
    }
}
