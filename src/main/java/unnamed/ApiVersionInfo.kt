/*
 * Describes a versioned requirement: a version, its kind, a severity level and an optional error
 * code and message, printed as a "since" line. Version is a value type whose equality and hash
 * both use major, minor and patch.
 */
package unnamed

class ApiVersionInfo(
    val version: Version,
    val kind: MetadataProto.VersionKind,
    val level: Severity,
    val errorCode: Int?,
    val message: String?,
) {

    override fun toString(): String {
        // A null message or error code drops that part, so Version(1,4,0) with no code or message
        // prints "since 1.4 <level>", while code 7 and message "x" give "since 1.4 <level> error
        // 7: x".
        val message = if (this.message == null) "" else ": ${this.message}"
        val error = if (errorCode == null) "" else " error $errorCode"
        return "since $version $level$error$message"
    }

    class Version(val major: Int, val minor: Int, val patch: Int) {

        companion object {

            @JvmField
            val MAX_VERSION = Version(256, 256, 256)
        }

        override fun toString(): String {
            // A zero patch is omitted: Version(2,1,0) prints "2.1" and Version(2,1,3) prints
            // "2.1.3".
            val patch = if (patch == 0) "" else ".$patch"
            return "$major.$minor$patch"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Version) return false

            if (major != other.major) return false
            if (minor != other.minor) return false
            if (patch != other.patch) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same three fields that equals compares, so equal versions always hash
            // alike.
            var result = major.hashCode()
            result = 31 * result + minor.hashCode()
            result = 31 * result + patch.hashCode()
            return result
        }
    }
}
