/*
 * Enum whose single constant prints as its stored string, linear_progress.
 */
package unnamed

public enum class ProgressIndicatorType (private val value: String) {
    LINEAR_PROGRESS("linear_progress");

    override fun toString(): String {
        return value
    }

    companion object
}
