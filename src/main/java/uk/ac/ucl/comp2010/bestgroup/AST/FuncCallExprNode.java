/*
 * Stores a call used as an expression: the called function's name and its argument expressions in
 * call order.
 */
package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a function call expression.
 */
public class FuncCallExprNode extends ExprNode
{
    public String id;
    public LinkedList<ExprNode> args;

    public FuncCallExprNode(String id, LinkedList<ExprNode> args)
    {
        this.id = id;
        this.args = args;
    }
}
