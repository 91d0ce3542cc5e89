/*
 * Joins StateHolder and StateSource into one type with no members of its own.
 */
package unnamed

interface CombinedStateHolder : StateHolder, StateSource
