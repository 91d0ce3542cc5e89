/*
 * One guard ends an impossible branch by throwing; the other only logs at info level and returns,
 * so execution continues past it.
 */
package unnamed

/**
 * Guards for branches the code treats as impossible.
 */
object Assertions {
    /** A `when` reached a value none of its branches names. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /** A branch the code does not expect was taken; it is logged and the caller goes on. */
    @JvmStatic
    fun fail() {
        Logger.i("Assertion failed")
    }
}
