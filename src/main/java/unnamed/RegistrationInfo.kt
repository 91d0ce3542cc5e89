/*
 * Holds one registration record and turns it into a JSON object with the keys date,
 * last_full_upload_date, payload and location, each taken straight from its field.
 */
package unnamed

import com.urbanairship.json.JsonValue

data class RegistrationInfo(
    val dateMillis: Long,
    val lastFullUploadMillis: Long?,
    val payload: qg2,
    val location: String
) : eh8 {

    override fun toJsonValue(): JsonValue = JsonValue.b_4.h(com.urbanairship.json.a.c(
        "date" to dateMillis,
        "last_full_upload_date" to lastFullUploadMillis,
        "payload" to payload,
        "location" to location
    ))
}
