/*
 * A single shared holder for a mutable counter and an EntryStore.
 */
package unnamed

private object CounterRegistry {
    var counter: Int = 0

    val entries = EntryStore<Any?, Any?>()
}
