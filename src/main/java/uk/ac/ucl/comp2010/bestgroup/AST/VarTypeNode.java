package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a name with its type, as in a declaration or a parameter.
 */
public class VarTypeNode extends Node
{
    public String id;
    public String type;

    public VarTypeNode(String id, String type)
    {
        this.id = id;
        this.type = type;
    }
}
