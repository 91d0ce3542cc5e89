/*
 * Abstract dotted version number: the vararg parts split into major, minor, patch and any further
 * parts, with -1 for a missing part. Equality and hashing use those fields, isAtLeast compares
 * only the first three, and toString prints the raw parts.
 */
package unnamed

abstract class BinaryVersion(vararg val versionNumbers: Int) {
    val major: Int

    val minor: Int

    val patch: Int

    val extraComponents: List<Int>

    init {
        this.major = versionNumbers.getOrNull(0) ?: -1
        this.minor = versionNumbers.getOrNull(1) ?: -1
        this.patch = versionNumbers.getOrNull(2) ?: -1
        this.extraComponents = if (versionNumbers.size > 3) {
            if (versionNumbers.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${versionNumbers.size}.")
            }
            versionNumbers.asList().subList(3, versionNumbers.size).toList()
        } else {
            emptyList()
        }
    }

    final override fun equals(other: Any?): Boolean {
        // Only the same concrete subclass can be equal.
        if (other == null || other.javaClass != javaClass) {
            return false
        }
        other as BinaryVersion
        return this.major == other.major && this.minor == other.minor && this.patch == other.patch && this.extraComponents == other.extraComponents
    }

    final override fun hashCode(): Int {
        var result = major
        // Traced for 1.2.3 with no extras: 1, then 34, then 1091, then 34913, as an empty list
        // hashes to 1.
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Extra parts are ignored; e.g. 1.4.0 passes for 1.3.9 because minor 4 beats 3.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) {
            return true
        }
        if (this.major < major) {
            return false
        }
        if (this.minor > minor) {
            return true
        }
        if (this.minor < minor) {
            return false
        }
        return this.patch >= patch
    }

    final override fun toString(): String {
        // Components up to the first -1 make up the printed version.
        val versions = versionNumbers.takeWhile { it != -1 }
        // No parts, or a first part of -1, prints unknown.
        if (versions.isEmpty()) {
            return "unknown"
        }
        return versions.joinToString(".")
    }
}
