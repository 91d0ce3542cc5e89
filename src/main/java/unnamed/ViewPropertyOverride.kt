/*
 * Pairs an optional state matcher with an optional value. The JSON constructor reads
 * "when_state_matches" and "value" from json.p(); a missing key leaves that field null.
 */
package unnamed

import com.urbanairship.json.JsonValue

public data class ViewPropertyOverride<T : Any>(
    public val whenStateMatcher: com.urbanairship.json.e?,
    public val value: T?,
) {

    public constructor(
        json: JsonValue,
        transform: (JsonValue) -> T,
    ): this(
        whenStateMatcher = json.p().a("when_state_matches")?.let {
            com.urbanairship.json.e.b.b(it)
        },
        value = json.p().a("value")?.let { transform(it) }
    )
}
