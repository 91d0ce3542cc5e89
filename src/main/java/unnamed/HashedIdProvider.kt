/*
 * Supplies a primary and a fallback ID; either may throw NoSuchAlgorithmException.
 */
package unnamed

import java.security.NoSuchAlgorithmException

interface HashedIdProvider {
    @Throws(NoSuchAlgorithmException::class)
    fun getPrimaryId(): String

    @Throws(NoSuchAlgorithmException::class)
    fun getFallbackId(): String
}
