/*
 * In-app button model built from one JSON map. BaseMessage parses the shared message fields,
 * TextInfo parses the text details and StringValues parses the identifier. ScheduleFactory merges
 * the outcomes, button_click and actions entries into one outcome list. The interface properties
 * only forward to these parsed parts, so all parsing happens once, at construction.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.json.d
import com.urbanairship.json.e

open class InAppButtonInfo(
    json : com.urbanairship.json.c
) : AbstractScheduleDefinition(), ButtonDefinition, Describable,
    ValuedInfo {
    val common: BaseMessage = BaseMessage(json)
    val text: TextInfo = TextInfo(json)
    val identifierValue: StringValue = StringValues.create(json)
    /**
     * A missing outcomes or actions entry is passed as null, while a missing button_click becomes
     * an empty list before the merge.
     */
    val outcomeList: List<OutcomeDefinition> = ScheduleFactory.create(
        outcomes = json.d("outcomes")?.let { OutcomeDefinition.parseList(it) }, buttonActions = json.d(
            "button_click"
        )?.let { ButtonClickInfo.parseList(it) } ?: emptyList(), legacyActions = json.e("actions")?.let { it.a.toMap() }

    )
    val reportingMetadataJson: JsonValue? = json.a("reporting_metadata")
    /**
     * An absent tap_effect gives DEFAULT directly. A type not found in byKey also falls back to
     * DEFAULT. A tap_effect without a type throws, and the exception is caught, logged as a
     * warning and replaced by DEFAULT.
     */
    val tapEffect: CacheMode = json.e("tap_effect").let { tapEffectJson ->
        try {
            tapEffectJson?.let {
                val typeValue = it.a("type") ?: throw JsonException("Missing required field: 'type'")
                CacheMode.byKey.get(typeValue.n())
            } ?: CacheMode.DefaultCacheMode.DEFAULT
        } catch (e: JsonException) {
            UALog.w("Failed to parse tap effect! Using default. json: " + tapEffectJson, e)
            CacheMode.DefaultCacheMode.DEFAULT
        }
    }

    final override val identifier: String
        get() = identifierValue.value

    final override val customViews: List<CustomView>
        get() = common.customViews

    final override val layout: Layout
        get() = common.layout

    final override val outcomes: List<OutcomeDefinition>
        get() = outcomeList

    final override val contentDescription: String
        get() = text.contentDescription

    final override val type: MessageType
        get() = common.type

    final override val metadata: MessageMetadata
        get() = text.metadata

    final override val borderStyle: BorderStyle
        get() = common.borderStyle

    final override val eventTriggers: List<EventTrigger>
        get() = common.eventTriggers

    final override val reportingMetadata: JsonValue?
        get() = reportingMetadataJson

    final override val mediaInfo: GradientProvider
        get() = common.mediaInfo

    final override val interactions: List<Interaction>
        get() = common.interactions

    final override val closeButton: CloseButton?
        get() = common.closeButton
}
