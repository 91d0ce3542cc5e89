/*
 * Turns a JSON object into a MatchResponse by reading the required is_match field as a boolean
 * and, when present, copying reporting_metadata into a list. A missing is_match ends in
 * JsonFailures.fail.
 */
package unnamed

import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import kotlin.reflect.KClass

/**
 * Parses a [JsonValue] into a [MatchResponse]
 * */
class JsonMatchParser(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionRef(arity, receiver, owner, name, signature, flags), Transformer2<JsonValue, MatchResponse>  {

    override fun transform(value: JsonValue): MatchResponse {
        // Throws ClassCastException unless the bound receiver is a MatchResponse.Factory; the
        // value is not used afterwards.
        boundReceiver as MatchResponse.Factory
        val json = value.p()
        val isMatchValue = json.a("is_match") ?: JsonFailures.fail("Missing required field: 'is_match'")
        // The when compares this fixed class reference against each listed type, and a type
        // matching none of them falls through to the invalid-type failure.
        val type: KClass<*> = java.lang.Boolean::class
        val isMatch: Boolean = when (type) {
            String::class -> isMatchValue.n() as Boolean
            CharSequence::class -> isMatchValue.n() as Boolean
            Boolean::class -> isMatchValue.b(false)
            Long::class -> isMatchValue.h(0L) as Boolean
            ULong::class -> isMatchValue.h(0L).toULong() as Boolean
            Double::class -> isMatchValue.c(0.0) as Boolean
            Float::class -> isMatchValue.d(0.0f) as Boolean
            java.lang.Integer::class -> isMatchValue.e(0) as Boolean
            UInt::class -> isMatchValue.e(0).toUInt() as Boolean
            JsonList::class -> isMatchValue.l() as Boolean
            JsonMap::class -> isMatchValue.m() as Boolean
            JsonValue::class -> isMatchValue as Boolean
            else -> JsonFailures.fail("Invalid type 'Boolean' for field 'is_match'")
        }
        val reportingValue = json.a("reporting_metadata")
        // Metadata stays null when reporting_metadata is absent; otherwise the list from o().a is
        // copied.
        val metadata = if (reportingValue != null) ListUtils.copyOf(reportingValue.o().a) else null
        return MatchResponse(isMatch, metadata)
    }

}
