/*
 * Keeps the string text in its own field and also passes it to the sequence parent.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a string.
 */
public class StringNode  extends SequenceNode
{
    public String str;

    public StringNode(String str)
    {
        super(str);
        this.str = str;
    }
}
