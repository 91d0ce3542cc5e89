/*
 * BackHandlerInfo keyed by an owner object and a composite key; two instances are equal exactly
 * when both fields are equal.
 */
package unnamed

internal class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BackHandlerInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictiveBackHandlerInfo) return false

        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    /**
     * Combines the same two fields with the usual multiplier of 31, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
