/*
 * Builds a media view from a JSON map. A FormView built from the same map supplies the shared view
 * properties, and the overridden getters forward to it. The required nested "view" becomes the
 * only media button. The optional video scope list and the mute and play group identifiers are
 * read afterward.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import unnamed.LayoutItems.Item2

/**
 * Media view model read from a JSON map.
 */
public class MediaViewConfig(config: JsonMap) : ItemListModel<Item2>(), BaseViewInfo {
    @JvmField
    public val wrapped: FormView

    @JvmField
    public val buttons: List<Item2>

    /**
     * Identifier of the optional "play_group" object.
     */
    @JvmField
    public val playGroup: String?

    /**
     * Identifier of the optional "mute_group" object.
     */
    @JvmField
    public val muteGroup: String?

    /**
     * String values of the optional "video_scope" list.
     */
    @JvmField
    public val videoScope: List<String>?

    public override val type: ViewType
        get() = wrapped.base.type

    public override val identifier: String
        get() = wrapped.identifiable.identifier

    public override val enabled: EnabledInfo
        get() = wrapped.base.enabled

    public override val reportingEvents: ReportingEventInfo
        get() = wrapped.base.reportingEvents

    public override val description: List<DescriptionItem>
        get() = wrapped.base.description

    public override val screenReaderDescription: List<ScreenReaderText>
        get() = wrapped.base.screenReaderDescription

    public override val border: Border
        get() = wrapped.base.border

    public override val attributes: List<Attribute>
        get() = wrapped.base.attributes

    public override val backgroundColor: ColorValue
        get() = wrapped.base.backgroundColor

    public override val mediaButtons: List<Item2>
        get() = buttons

    init {
        wrapped = FormView(config)
        // A missing "view" entry throws JsonException, so the object is never built.
        val viewJson: JsonValue = config.a("view") ?: throw JsonException("Missing required field: 'view'")
        // If the result is not a JsonMap, the cast throws.
        val view: JsonMap = viewJson.m() as JsonMap
        // The button list always holds exactly one item, created with 0 as its second argument.
        buttons = listOf(Item2(ViewInfo.fromJson(view), 0))

        val videoScopeJson: JsonList? = com.urbanairship.json.a.d(config, "video_scope")
        // Stays null when "video_scope" is absent, so an absent list differs from an empty one.
        videoScope = videoScopeJson?.let { json ->
            json.map { it.n() }
        }

        val muteGroupMap: JsonMap? = com.urbanairship.json.a.e(config, "mute_group")
        // Null when "mute_group" is absent or has no "identifier"; the same rule holds for
        // playGroup below.
        muteGroup = muteGroupMap?.a("identifier")?.n()

        val playGroupMap: JsonMap? = com.urbanairship.json.a.e(config, "play_group")
        playGroup = playGroupMap?.a("identifier")?.n()
    }
}
