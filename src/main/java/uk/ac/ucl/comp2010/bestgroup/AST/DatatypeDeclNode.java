/*
 * Stores a declared datatype's name and its fields, each field a name paired with a type, kept in
 * declaration order.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a datatype declaration.
 */
public class DatatypeDeclNode extends DeclNode
{
    public String id;
    public LinkedList<VarTypeNode> fields;

    public DatatypeDeclNode(String id, LinkedList<VarTypeNode> fields)
    {
        this.id = id;
        this.fields = fields;
    }
}
