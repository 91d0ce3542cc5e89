/*
 * Produces session and device IDs the same way: a new random UUID string is hashed with SHA-256 by
 * sha256Hex and returned as lowercase hex, 64 characters for the 32-byte digest.
 */
package unnamed

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class HashedIdGenerator : IdGenerator {
    @Throws(NoSuchAlgorithmException::class)
    override fun generateSessionId(): String {
        val uuid = UUID.randomUUID().toString()

        return sha256Hex(uuid)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun generateDeviceId(): String {
        val uuid = UUID.randomUUID().toString()

        return sha256Hex(uuid)
    }

    companion object {
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Hex(s: String): String {
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(s.toByteArray())
            var hex = ""
            for (b in digest) {
                // Formatter prints a Byte as unsigned two-digit hex, e.g. -1 becomes ff and 10
                // becomes 0a.
                hex = hex + "%02x".format(b)
            }
            return hex
        }
    }
}
