/*
 * Decodes a native ad layout as a polymorphic tree with kotlinx.serialization, matching each
 * object's class discriminator against the SerialName of a subclass. Row, Column and Box hold
 * child lists, Carousel repeats one item model, Clickable wraps one model, and the rest are
 * leaves. Omitted fields take the defaults shown, so an object that names only its type still
 * decodes.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The template model of a native ad: a tree of layout elements, told apart by their "type".
 */
@Serializable
sealed class NativeAdModel {

    /**
     * Elements that show a text taken from the ad's assets (asset key in [text]).
     */
    @Serializable
    sealed class AbstractLabel : NativeAdModel() {
        abstract val text: String?
    }

    @Serializable
    @SerialName("row")
    data class Row(
        val children: List<NativeAdModel> = emptyList(),
        val padding: Padding = Padding(),
        val alignment: Alignment? = null,
    ) : NativeAdModel()

    @Serializable
    @SerialName("column")
    data class Column(
        val children: List<NativeAdModel> = emptyList(),
        val padding: Padding = Padding(),
        val alignment: Alignment? = null,
    ) : NativeAdModel()

    @Serializable
    @SerialName("box")
    data class Box(
        val children: List<NativeAdModel> = emptyList(),
        val padding: Padding = Padding(),
        val background: Color? = null,
    ) : NativeAdModel()

    /**
     * The three label kinds share one shape, text plus an optional color, and differ only in their
     * type name.
     */
    @Serializable
    @SerialName("headerText")
    data class HeaderText(override val text: String? = null, val color: Color? = null) : AbstractLabel()

    @Serializable
    @SerialName("label")
    data class Label(override val text: String? = null, val color: Color? = null) : AbstractLabel()

    @Serializable
    @SerialName("button")
    data class Button(override val text: String? = null, val color: Color? = null) : AbstractLabel()

    /**
     * contentMode is fit when the JSON leaves it out.
     */
    @Serializable
    @SerialName("image")
    data class Image(val image: String? = null, val contentMode: ContentMode = ContentMode.fit) : NativeAdModel()

    @Serializable
    @SerialName("space")
    data class Space(val size: Double? = null) : NativeAdModel()

    @Serializable
    @SerialName("line")
    data class Line(val color: Color = Color.TRANSPARENT) : NativeAdModel()

    @Serializable
    @SerialName("linearGradient")
    data class LinearGradient(val stops: List<ColorStop> = emptyList()) : NativeAdModel()

    /**
     * item is a single template, not a list, and both it and the indicator may be absent.
     */
    @Serializable
    @SerialName("carousel")
    data class Carousel(
        val item: NativeAdModel? = null,
        val indicator: CarouselIndicator? = null,
    ) : NativeAdModel() {
        // CarouselIndicator is its own sealed hierarchy, so its type names, such as progress, are
        // matched separately from NativeAdModel's.
        @Serializable
        sealed class CarouselIndicator {
            @Serializable
            @SerialName("progress")
            data class Progress(val color: Color = Color.TRANSPARENT) : CarouselIndicator()
        }
    }

    /**
     * Wraps [model] so that a tap on it counts as a click on the ad.
     */
    @Serializable
    @SerialName("clickable")
    data class Clickable(val model: NativeAdModel) : NativeAdModel()

    @Serializable
    @SerialName("videoPlayPause")
    data class VideoPlayPause(val color: Color = Color.TRANSPARENT) : NativeAdModel()

    /**
     * A lead form; one without [fields] cannot be shown.
     */
    @Serializable
    @SerialName("leadform")
    data class Leadform(val fields: List<NativeAdModel> = emptyList()) : NativeAdModel()

    /**
     * As a data object, every decoded default is the same instance and carries no fields.
     */
    @Serializable
    @SerialName("default")
    data object Default : NativeAdModel()
}
