/*
 * Declares the abstract factory that creates a ButtonSession, or null, from an id, a work policy
 * and optional entries.
 */
package unnamed

abstract class ButtonSessionFactory {
    abstract fun create(id: String, uploadTo: ExistingWorkPolicy, flags: List<ButtonEntry>?): ButtonSession?
}
