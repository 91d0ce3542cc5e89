/*
 * Reads a channel id from an HTTP response body and offers a static cast of any value to an
 * AutofillId. The response path is: check the status class, parse the body as JSON, look up
 * channel_id, then dispatch on a target type that is set to String.
 */
package unnamed

import android.view.autofill.AutofillId

import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

import java.util.LinkedHashMap

import kotlin.reflect.KClass

class AutofillIdUtil : IExtensionParser {

    /**
     * Status 201 gives 201 / 100 = 2 and is parsed, while 404 gives 4 and skips straight to
     * returning null.
     */
    override fun parseResponse(status: Int, headers: LinkedHashMap<String, String>, body: String?): Any? {
        // Only a 2xx response carries the channel id.
        if (status / 100 == 2) {
            // A body whose JSON map lacks channel_id is handed to JsonErrors.fail instead of
            // producing a null result.
            val parsedValue = JsonValue.parseString(body).optMap().get("channel_id")
                ?: JsonErrors.fail("Missing required field: 'channel_id'")
            // Because type is String::class, the when below takes its String branch and returns
            // optString() of the field.
            val type: KClass<*> = String::class
            return when (type) {
                String::class -> parsedValue.optString()
                CharSequence::class -> parsedValue.optString()
                Boolean::class -> parsedValue.getBoolean(false) as String
                Long::class -> parsedValue.getLong(0L) as String
                ULong::class -> parsedValue.getLong(0L).toULong() as String
                Double::class -> parsedValue.getDouble(0.0) as String
                Float::class -> parsedValue.getFloat(0.0F) as String
                Integer::class -> parsedValue.getInt(0) as String
                UInt::class -> parsedValue.getInt(0).toUInt() as String
                JsonList::class -> parsedValue.getList() as String
                JsonMap::class -> parsedValue.getMap() as String
                JsonValue::class -> parsedValue as String
                else -> JsonErrors.fail("Invalid type 'String' for field 'channel_id'")
            }
        }

        return null
    }

    companion object {
        @JvmStatic
        fun toAutofillId(value: Any?): AutofillId? = value as AutofillId?
    }
}
