/*
 * Models audience selectors as a sealed tree whose leaves are Atomic checks and whose branches are
 * Not, And and Or. evaluate walks the tree recursively. Atomic passes the call to its Audience,
 * and And and Or evaluate their children in order and stop early. The collected results are then
 * folded with EvalResult.combine. toJsonValue and fromJson use the same keys: "type" names the
 * variant, and "selectors", "selector" or "audience" hold the children.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.json.a
import com.urbanairship.json.c

sealed class Selector : JsonConvertible {

    /**
     * Selector that checks a single [Audience].
     */
    data class Atomic(public val audience: Audience) : Selector()

    /**
     * Selector that inverts another [selector].
     */
    data class Not(public val selector: Selector) : Selector()

    /**
     * Selector that checks a list of [selectors]. All sub selectors
     * must be valid for the selector to match.
     */
    data class And(public val selectors: List<Selector>) : Selector()

    /**
     * Selector that checks a list of [selectors]. Any sub selectors
     * must be valid for the selector to match.
     */
    data class Or(public val selectors: List<Selector>) : Selector()

    /** @suppress */
    public suspend fun evaluate(
        messageId: Long,
        apiClient: ApiClient,
        deviceInfoProvider: DeviceInfoProvider,
    ): EvalResult {
        return when (this) {
            is And -> {
                // An empty And returns the fixed AND_EMPTY result without evaluating anything.
                if (selectors.isEmpty()) {
                    return EvalResult.AND_EMPTY
                }

                val results = ArrayList<EvalResult>()
                for (selector in selectors) {
                    val result = selector.evaluate(messageId, apiClient, deviceInfoProvider)
                    results.add(result)
                    // This short-circuits on the first non-match, so the remaining children are
                    // never evaluated and are left out of the combined result; for example, with
                    // children [match, no match, match] only the first two run.
                    if (!result.matched) {
                        break
                    }
                }

                return EvalResult.combine(results, EvalResult.Companion::and)
            }

            is Atomic -> audience.evaluate(messageId, apiClient, deviceInfoProvider)

            is Not -> {
                val result = selector.evaluate(messageId, apiClient, deviceInfoProvider)
                // Only the matched flag is inverted; the inner result's details pass through
                // unchanged.
                EvalResult(!result.matched, result.details)
            }

            is Or -> {
                // An empty Or returns the fixed OR_EMPTY result rather than folding an empty list.
                if (selectors.isEmpty()) {
                    return EvalResult.OR_EMPTY
                }

                val results = ArrayList<EvalResult>()
                for (selector in selectors) {
                    val result = selector.evaluate(messageId, apiClient, deviceInfoProvider)
                    results.add(result)
                    // This stops at the first match; for example, with children [no match, match,
                    // no match] only the first two are evaluated and passed to combine with or.
                    if (result.matched) {
                        break
                    }
                }

                return EvalResult.combine(results, EvalResult.Companion::or)
            }
        }
    }

    override fun toJsonValue(): JsonValue {
        // Every branch writes "type" plus its child key, and nested selectors and the audience are
        // added as objects.
        val json: c = when (this) {
            is And -> {
                a.c(
                    Pair(TYPE, SelectorType.AND),
                    Pair(SELECTORS, selectors)
                )
            }

            is Atomic -> {
                a.c(
                    Pair(TYPE, SelectorType.ATOMIC),
                    Pair(AUDIENCE, audience)
                )
            }

            is Not -> {
                a.c(
                    Pair(TYPE, SelectorType.NOT),
                    Pair(SELECTOR, selector)
                )
            }

            is Or -> {
                a.c(
                    Pair(TYPE, SelectorType.OR),
                    Pair(SELECTORS, selectors)
                )
            }
        }

        return JsonValue.h(json)
    }

    enum class SelectorType(val jsonValue: String) : JsonConvertible {
        ATOMIC("atomic"),
        NOT("not"),
        AND("and"),
        OR("or");

        override fun toJsonValue(): JsonValue = JsonValue.h(jsonValue)

        companion object {
            fun fromJsonValue(value: String): SelectorType? {
                // This does a linear search over the wire strings, and an unknown string yields
                // null.
                return SelectorType.entries.firstOrNull { it.jsonValue == value }
            }
        }
    }

    public companion object {
        private const val TYPE = "type"
        private const val SELECTORS = "selectors"
        private const val SELECTOR = "selector"
        private const val AUDIENCE = "audience"

        @JvmStatic
        @Throws(JsonException::class)
        public fun fromJson(value: JsonValue): Selector {
            val json = value.p()
            val type = json.e(TYPE).q()
            when (SelectorType.fromJsonValue(type)) {
                SelectorType.ATOMIC -> return Atomic(
                    Audience.fromJson(
                        json.e(
                            AUDIENCE
                        )
                    )
                )

                SelectorType.NOT -> return Not(fromJson(json.e(SELECTOR)))
                // Each element of the "selectors" array is parsed by recursing into fromJson, so
                // nested trees of any depth are rebuilt.
                SelectorType.AND -> return And(a.f(json, SELECTORS).map(::fromJson))
                SelectorType.OR -> return Or(a.f(json, SELECTORS).map(::fromJson))
                // An unrecognized or missing type lands here and aborts the whole parse, including
                // any enclosing selectors.
                null -> throw JsonException("Invalid button layout $type")
            }
        }
    }
}
