/*
 * Parses a toggle element from JSON, keeping common and label properties in helper objects and
 * building a toggle style from the "type" field of the "style" object. A switch style takes on and
 * off colors from "toggle_colors", and a checkbox style takes selected and unselected shape specs
 * from "bindings". The getters delegate to the two helper objects.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.c
import com.urbanairship.json.g

open class ToggleElement @Throws(JsonException::class) constructor(
    json: c
) : AbstractScheduleDefinition(), Describable {

    private val common: BaseMessage = BaseMessage(json)
    private val labels: LabelInfo = LabelInfo(json)
    private val toggle: Hasher

    init {
        val styleValue = json.e("style")
        val style = styleValue.p()
        val typeValue = style.e("type")
        // The type string is lowercased before being compared with each ControlType value, and an
        // unmatched type throws JsonException naming the raw value.
        val typeString = typeValue.q().lowercase()
        val type = ControlType.entries.firstOrNull { it.value == typeString }
            ?: throw JsonException("Unknown ToggleType value: $typeValue")

        // The when covers every ControlType entry without an else, so toggle is assigned whenever
        // parsing gets this far.
        toggle = when (type) {
            ControlType.SWITCH -> {
                val colors = styleValue.p().g("toggle_colors")
                SwitchSerializer(
                    ColorInfo.fromJson(colors.e("on")),
                    ColorInfo.fromJson(colors.e("off"))
                )
            }

            ControlType.CHECKBOX -> {
                // A missing "bindings" entry throws NullPointerException from the non-null
                // assertion rather than JsonException.
                val bindings = styleValue.p().d("bindings")!!.p()
                CheckboxComponent(
                    CheckboxComponent.ShapeStates(
                        CheckboxComponent.ShapeIconSpec.Parser.parse(bindings.d("selected")),
                        CheckboxComponent.ShapeIconSpec.Parser.parse(bindings.d("unselected")),
                    )
                )
            }
        }
    }

    override fun getChildren(): List<ChildInfo> = common.children
    override fun getBackground(): BackgroundInfo = common.background
    override fun getContentDescription(): String? = labels.contentDescription
    override fun getType(): ViewType = common.type
    override fun getMetadata(): ElementMetadata? = labels.metadata
    override fun getShape(): ShapeInfo? = common.shape
    override fun getIcons(): List<IconInfo> = common.icons
    override fun getTextStyle(): TextStyleInfo = common.textStyle
    override fun getActions(): List<ActionInfo> = common.actions
    /**
     * Toggle colors come from the common properties, not from the parsed toggle style.
     */
    override fun getToggleColors(): ColorInfo? = common.color
}
