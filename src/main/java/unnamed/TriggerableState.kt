/*
 * Serializes optional session and version-update fields into a JSON value, each stored under a
 * string key defined in the companion.
 */
package unnamed

import com.urbanairship.json.JsonValue

data class TriggerableState(
    val appSessionID: String? = null,
    val versionUpdated: String? = null,
    val versionName: String? = null,
    val fromVersionCode: Long? = null,
    val fromVersionName: String? = null
) : JsonConvertible {
    override fun toJsonValue(): JsonValue {
        // Each field is paired with its key and passed to a.c, including null ones, and that
        // result is wrapped by JsonValue.b_4.h.
        return com.urbanairship.json.a.c(
            TEMP_SESSION_ID to appSessionID,
            VERSION_UPDATED to versionUpdated,
            VERSION_NAME to versionName,
            FROM_VERSION_CODE to fromVersionCode,
            FROM_VERSION_NAME to fromVersionName
        ).let { JsonValue.b_4.h(it) }
    }

    companion object {
        private const val TEMP_SESSION_ID = "appSessionID"
        private const val VERSION_UPDATED = "versionUpdated"
        private const val VERSION_NAME = "versionName"
        private const val FROM_VERSION_CODE = "fromVersionCode"
        private const val FROM_VERSION_NAME = "fromVersionName"
    }
}
