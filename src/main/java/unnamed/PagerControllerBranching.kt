/*
 * Turns a pager's branching rules into JSON: a list of completions under "pager_completions",
 * where each completion pairs an optional state predicate with its outcomes.
 */
package unnamed

import com.urbanairship.json.JsonPredicate
import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf

/**
 * Branching for a pager.
 */
internal data class PagerControllerBranching(
    internal val completions: ArrayList<Completion>
) : JsonConvertible {

    /**
     * Pager branching predicate data class.
     */
    internal data class Completion(
        internal val predicate: JsonPredicate?,
        internal val outcomes: List<BranchOutcome>,
    ) : JsonConvertible {
        override fun toJsonValue(): JsonValue {
            // Builds a map with keys "when_state_matches" and "outcomes" and returns it as a
            // JsonValue; a null predicate stays in the map as null.
            return JsonValue.b_4.h(
                jsonMapOf(
                    "when_state_matches" to predicate,
                    "outcomes" to outcomes
                )
            )
        }
    }

    override fun toJsonValue(): JsonValue {
        return JsonValue.b_4.h(jsonMapOf("pager_completions" to completions))
    }
}
