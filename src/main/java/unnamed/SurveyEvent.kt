/*
 * Models survey events that serialize to a JSON map holding their type, and NPS events also carry
 * a score_id. NpsSurvey compares and hashes by score id. FormSurvey keeps identity equality, so
 * FORM serves as a shared instance.
 */
package unnamed

import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

public sealed class SurveyEvent(public val type: String) : JsonConvertible {
    override fun toJsonValue(): JsonValue {
        val builder = JsonMap.newBuilder()
        builder.put("type", type)
        // Only NPS events add the extra key; for example, NpsSurvey("x") yields
        // {"type":"nps","score_id":"x"}.
        if (this is NpsSurvey) {
            builder.put("score_id", scoreId)
        }
        return JsonValue.wrap(builder.build())
    }

    override fun toString(): String {
        return type
    }

    public class NpsSurvey(public val scoreId: String) : SurveyEvent(type = "nps") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NpsSurvey) return false

            if (scoreId != other.scoreId) return false

            return true
        }

        override fun hashCode(): Int {
            return scoreId.hashCode()
        }

        override fun toString(): String {
            return "Nps(scoreId=$scoreId)"
        }
    }

    public class FormSurvey(type: String) : SurveyEvent(type = type) {
        public companion object {
            public val FORM: FormSurvey = FormSurvey(type = "form")
        }
    }
}
