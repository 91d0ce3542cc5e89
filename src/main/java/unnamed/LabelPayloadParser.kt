/*
 * Builds a LabelPayload from the required "label" field of a JSON object, after the same json has
 * gone to the InAppButtonInfo constructor. A missing field raises through JsonExceptionThrower,
 * while a null conversion result is reported and ends in NullPointerException.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.json.b
import com.urbanairship.json.c

class LabelPayloadParser(json: c) : InAppButtonInfo(json) {
    val payload: LabelPayload

    init {
        val jsonField = json.a("label")
        // A null lookup result counts as a missing field.
        if (jsonField == null) {
            JsonExceptionThrower.throwJsonException("Missing required field: 'label'")
            // Reached only if the thrower helper returns, so the constructor still cannot finish
            // with payload unassigned.
            throw NullPointerException()
        } else {
            // The branch is picked by the target type c, not by the JSON value's own type;
            // branches for other types pass defaults such as false, 0L, 0.0 or 0 to their
            // conversion calls.
            val label: c = when (c::class) {
                String::class -> jsonField.n() as c
                CharSequence::class -> jsonField.n() as c

                Boolean::class -> jsonField.b(false) as c

                Long::class -> jsonField.h(0L) as c

                UnsignedLong::class -> UnsignedLong(
                    jsonField.h(
                        0L
                    )
                ) as c

                Double::class -> jsonField.c(0.0) as c

                Float::class -> jsonField.d(0.0f) as c

                Int::class -> jsonField.e(
                    0
                ) as c

                UnsignedInt::class -> UnsignedInt(
                    jsonField.e(
                        0
                    )
                ) as c

                b::class -> (
                    jsonField.l()
                        ?: run {
                            NullCastReporter.report("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                            throw NullPointerException()
                        }
                    ) as c

                // A null result is reported as a failed cast and then raises NullPointerException,
                // so payload is never built from null.
                c::class ->
                    jsonField.m() ?: run {
                        NullCastReporter.report(
                            "null cannot be cast to non-null type com.urbanairship.json.JsonMap",
                        )
                        throw NullPointerException()
                    }

                JsonValue::class -> jsonField as c
                else ->
                    throw JsonException("Invalid type '" + c::class.java.simpleName + "' for field 'label'")
            }
            payload = LabelPayload(label)
        }
    }
}
