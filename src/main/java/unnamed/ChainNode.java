/*
 * Singly linked node that pairs a name with a value and links to the next node.
 */
package unnamed;

/**
 * Chain node.
 */
public class ChainNode {
    public String name;
    public Object value;
    public ChainNode next;
}
