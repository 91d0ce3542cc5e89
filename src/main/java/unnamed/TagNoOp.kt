/*
 * Declares an implementation of TagInterface that adds no members.
 */
package unnamed

class TagNoOp : TagInterface
