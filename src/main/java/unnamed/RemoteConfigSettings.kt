/*
 * Settings holding a defaults resource id, whose toString and hashCode both include a fixed fetch
 * interval of 3600 seconds.
 */
package unnamed

data class RemoteConfigSettings(val defaultsResourceId: Int) {
    override fun toString(): String = HashUtils.formatKey(defaultsResourceId, "FBRemoteConfigSettings(defaultsResourceId=", ", fetchIntervalInSeconds=3600)")

    override fun hashCode(): Int = Integer.hashCode(defaultsResourceId) * 31 + java.lang.Long.hashCode(3600L)
}
