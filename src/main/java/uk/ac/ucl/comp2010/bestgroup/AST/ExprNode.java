package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents an expression.
 */
public abstract class ExprNode extends Node
{
}
