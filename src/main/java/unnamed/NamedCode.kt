/*
 * Pairs a read-only name with an integer code as a BaseEntry subclass.
 */
package unnamed

class NamedCode(
    val name: String,
    val code: Int,
) : Entries.BaseEntry()
