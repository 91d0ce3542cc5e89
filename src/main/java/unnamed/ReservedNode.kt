/*
 * Declares an empty NodeBase subclass with no members of its own.
 */
package unnamed

class ReservedNode : NodeBase()
