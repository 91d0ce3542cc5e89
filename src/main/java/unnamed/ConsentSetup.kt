/*
 * Holds one process-wide flag, volatile so that every thread sees its writes.
 */
package unnamed

/**
 * The user's consent choices that app code reads. Profile consent is off until it is given.
 */
object ConsentSetup {
    @Volatile
    @JvmStatic
    var isProfileEnabled: Boolean = false
}
