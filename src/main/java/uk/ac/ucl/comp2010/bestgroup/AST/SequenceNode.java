package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a list or a tuple literal.
 */
public class SequenceNode extends ExprNode
{
    public LinkedList<ExprNode> elements;
    /**
     * true for a [...] list, false for a (|...|) tuple.
     */
    public boolean isList;

    public SequenceNode(LinkedList<ExprNode> elements, boolean isList)
    {
        this.elements = elements;
        this.isList = isList;
    }

    /**
     * A string is a list holding one CharNode per character.
     */
    public SequenceNode(String str)
    {
        this(new LinkedList<>(), true);
        for (char c : str.toCharArray())
        {
            this.elements.addLast(new CharNode(c));
        }
    }
}
