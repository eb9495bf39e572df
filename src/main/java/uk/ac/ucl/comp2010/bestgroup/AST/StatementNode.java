package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a statement.
 */
public abstract class StatementNode extends Node
{
}
