package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a node of the syntax tree, with the 0-based source position it was set to.
 */
public abstract class Node
{
    public int line;
    public int column;

    public void setPosition(int line, int column)
    {
        this.line = line;
        this.column = column;
    }
}
