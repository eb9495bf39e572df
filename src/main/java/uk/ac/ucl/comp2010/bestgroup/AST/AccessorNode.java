/*
 * Holds a variable access as an ordered list of identifiers, started from one root name and
 * extended one identifier at a time.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents accessing a variable.
 */
public class AccessorNode extends ExprNode
{
    public LinkedList<String> path;

    public AccessorNode(AccessorNode parent, String id)
    {
        // Reuses the parent's list object, so appending id here also lengthens the parent's path.
        this.path = parent.path;
        this.path.addLast(id);
    }

    public AccessorNode(String id)
    {
        this.path = new LinkedList<>();
        this.path.addLast(id);
    }
}
