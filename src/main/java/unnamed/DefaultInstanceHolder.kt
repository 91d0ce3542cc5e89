/*
 * Singleton implementing HolderContract, with no members of its own.
 */
package unnamed

object DefaultInstanceHolder : HolderContract
