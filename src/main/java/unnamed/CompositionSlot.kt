/*
 * Pairs a slot owner with a version counter starting at zero and an optional cache.
 */
package unnamed

class CompositionSlot
constructor(val potentialOwner: SlotOwner) {
    var version: Int = 0
    var cache: SlotCache? = null
}
