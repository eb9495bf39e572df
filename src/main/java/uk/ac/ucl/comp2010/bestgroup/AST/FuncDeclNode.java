/*
 * Stores a function declaration: its name, its ordered parameters as name-type pairs, its return
 * type as text such as "void" or "float", and its body block.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a function declaration.
 */
public class FuncDeclNode extends DeclNode
{
    public String id;
    public LinkedList<VarTypeNode> params;
    public String returnType;
    public BlockNode body;

    public FuncDeclNode(String id, LinkedList<VarTypeNode> params, String returnType, BlockNode body)
    {
        this.id = id;
        this.params = params;
        this.returnType = returnType;
        this.body = body;
    }
}
