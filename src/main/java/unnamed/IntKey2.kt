/*
 * A key that is equal to another key exactly when their codes match.
 */
package unnamed

class IntKey2(val code: Int) : StreamVisitor() {
    override fun equals(obj: Any?): Boolean =
        obj is IntKey2 && obj.code == this.code

    /**
     * Keys that are equal share a code, so they also hash alike.
     */
    override fun hashCode(): Int = this.code * 31
}
