/*
 * Supplies a StreamVisitor on demand through its single provide method.
 */
package unnamed

interface StreamVisitorProvider {
    fun provide(): StreamVisitor
}
