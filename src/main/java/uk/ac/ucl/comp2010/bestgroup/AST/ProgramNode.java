package uk.ac.ucl.comp2010.bestgroup.AST;

import java.util.LinkedList;

/**
 * Represents a whole program: the global declarations, then the main block.
 */
public class ProgramNode extends Node
{
    public LinkedList<DeclNode> declarations;
    public BlockNode block;

    public ProgramNode(LinkedList<DeclNode> declarations, BlockNode block)
    {
        this.declarations = declarations;
        this.block = block;
    }

    public ProgramNode(BlockNode block)
    {
        this(new LinkedList<>(), block);
    }
}
