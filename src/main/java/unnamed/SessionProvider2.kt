/*
 * Names a source that hands out a primary and a secondary store.
 */
package unnamed

interface SessionProvider2 : Named {
    fun getPrimaryStore(): PrimaryStore
    fun getSecondaryStore(): SecondaryStore
}
