/*
 * Holds a single character literal value as an expression leaf node.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

public class CharNode extends ExprNode
{
    public char value;

    public CharNode(char value)
    {
        this.value = value;
    }
}
