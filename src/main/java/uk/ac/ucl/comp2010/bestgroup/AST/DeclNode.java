package uk.ac.ucl.comp2010.bestgroup.AST;

/**
 * Represents a declaration.
 */
public abstract class DeclNode extends Node
{
}
