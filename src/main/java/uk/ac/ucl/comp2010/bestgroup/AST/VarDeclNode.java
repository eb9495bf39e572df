package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a variable declaration.
 */
public class VarDeclNode extends DeclNode
{
    public VarTypeNode var;
    /**
     * The initialiser list, null when the declaration has none.
     */
    public LinkedList<ExprNode> value;

    public VarDeclNode(VarTypeNode var, LinkedList<ExprNode> value)
    {
        this.var = var;
        this.value = value;
    }
}
