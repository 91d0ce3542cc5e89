/*
 * One method, so any class can supply a yes-or-no check.
 */
package unnamed

/** A condition that holds or not (`isSatisfied` in DeviceUtils). */
interface Condition {
    fun isSatisfied(): Boolean
}
