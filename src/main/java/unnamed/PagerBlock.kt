/*
 * Parses a pager layout block from JSON. Its single required 'view' becomes the only list item,
 * its optional 'branching' becomes completion rules, and every other CombinedStateHolder property
 * is read from a FormView built from the same JSON. All parsing happens in the constructor, so a
 * missing 'view' makes construction fail with JsonException.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap

class PagerBlock(json: JsonMap) : ItemListModel<Item2.Entry>(), CombinedStateHolder {

    /**
     * Built eagerly from the whole json; backs every overridden property except items.
     */
    private val delegate: CombinedStateHolder = FormView(json)

    /**
     * Throws JsonException when the 'view' lookup returns null, before any conversion runs.
     */
    val views: List<Item2.Entry> =
        (json.a("view") ?: throw JsonException("Missing required field: 'view'"))
            .m()
            .let { AbstractScheduleDefinition.fromJson(it as JsonMap) }
            .let {
                listOf(
                    Item2
                        .Entry(
                            it,
                            0,
                        ),
                )
            }

    /**
     * Null when the 'branching' lookup returns null; otherwise one Completion per entry under
     * 'pager_completions'.
     */
    val branching: PagerBranching? =
        json.a("branching")?.let {
            PagerBranching(
                com.urbanairship.json.a.f(it.p(), "pager_completions").map { match ->
                    val matchCriteria = match.p()
                    val whenStateMatchResult = matchCriteria.a("when_state_matches")?.let {
                        com.urbanairship.json.e.b.b(it)
                    }
                    // An absent 'outcomes' or 'state_actions' stays null and is passed to
                    // buildBranchActions as null.
                    val outcomes =
                        com.urbanairship.json.a.d(matchCriteria, "outcomes")?.let {
                            PagerOutcome.fromJsonList(it)
                        }

                    val actions = com.urbanairship.json.a.d(matchCriteria, "state_actions")?.let {
                        it.map {
                            StateAction.fromJson(it.p())
                        }
                    }

                    // whenState stays null when the 'when_state_matches' lookup returns null.
                    PagerBranching.Completion(
                        whenState = whenStateMatchResult,
                        disableBehavior = buildBranchActions(
                            outcomes = outcomes,
                            stateActions = actions,
                        ),
                    )
                },
            )
        }

    override val identifier: String get() = delegate.identifier
    override val buttons: List<ButtonInfo> get() = delegate.buttons
    override val layout: LayoutInfo get() = delegate.layout
    override val type: ViewType get() = delegate.type
    override val style: StyleInfo get() = delegate.style
    override val formFields: List<FormField> get() = delegate.formFields
    override val animation: AnimationInfo? get() = delegate.animation
    override val actions: List<ActionInfo>? get() = delegate.actions
    override val conditions: ConditionInfo get() = delegate.conditions
    override val items: List<Item2.Entry> get() = views
}
