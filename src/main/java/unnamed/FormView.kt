/*
 * Builds a form model from one Airship JsonMap. The shared message fields are parsed by
 * BaseMessage, the identifier by Identifiers, and a schedule definition from the nested "view"
 * object. Every overridden property reads through to one of these parsed parts, and the item list
 * holds just that one schedule.
 */
package unnamed

import com.urbanairship.json.JsonMap
import com.urbanairship.json.requireField

class FormView(json: JsonMap) : ItemListModel<Item2.Entry>(), CombinedStateHolder, Identifiable {
    private val baseMessage: BaseMessage = BaseMessage(json)
    private val identifiable: IdentifierInfo = Identifiers.fromJson(json)

    /**
     * The "view" key is required, so a JSON object without it cannot produce a FormView.
     */
    private val schedule: AbstractScheduleDefinition =
        AbstractScheduleDefinition.fromJson(json.requireField<JsonMap>("view"))

    /**
     * Built once at construction, the list holds a single entry pairing the schedule with index 0;
     * items() returns this same list on every call.
     */
    private val items: List<Item2.Entry> = listOf(Item2.Entry(schedule, 0))

    override val identifier: String
        get() = identifiable.value

    override val type: ViewType
        get() = baseMessage.type

    override val layout: LayoutSpec
        get() = baseMessage.layout

    override val attributes: Attributes
        get() = baseMessage.attributes

    override val fields: List<FieldInfo>
        get() = baseMessage.fields

    override val style: StyleInfo
        get() = baseMessage.style

    override val actions: List<ActionInfo>
        get() = baseMessage.actions

    override val contents: List<ContentInfo>
        get() = baseMessage.contents

    override val footer: FooterInfo
        get() = baseMessage.footer

    override fun items(): List<Item2.Entry> = items
}
