/*
 * Abstract marker type whose shared EMPTY instance is a memberless anonymous subclass.
 */
package unnamed

abstract class EmptyPlaceholder2 {
    companion object {
        @JvmField
        val EMPTY: EmptyPlaceholder2 = object : EmptyPlaceholder2() {}
    }
}
