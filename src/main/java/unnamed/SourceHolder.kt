/*
 * Wraps one WorkGenerationalId, read-only as source, with no other state.
 */
package unnamed

class SourceHolder(val source: WorkGenerationalId) {
}
