/*
 * Sealed set of screen texts that hold their raw inputs (format strings, resource ids with
 * quantities, numbers, a date with its style), so the text is only formatted later, when it is
 * displayed.
 */
package unnamed

import java.time.temporal.TemporalAccessor

/**
 * A text shown on screen, kept as its parts until LocalizedTextFormatter resolves it against the
 * resources and locale of the moment.
 */
sealed interface UiText {
    data class FormattedFact(val format: String, val args: List<Any?> = emptyList()) : UiText
    data class KeyFact(val resId: Int, val quantity: Int, val args: List<Any?> = emptyList()) : UiText
    data class FloorAreaFact @JvmOverloads constructor(val resId: Int, val args: List<Any?> = emptyList()) : UiText
    data class PriceFact(val value: Number) : UiText
    data class NumberFact(val value: Number) : UiText
    data class QuarterPeriod(val content: TemporalAccessor, val style: DateStyle) : UiText
    /**
     * A data object, so every use is the same single instance.
     */
    data object UnresolvedFact : UiText
}

/** How a [UiText.QuarterPeriod] is written: a localized date style, or quarter and year. */
enum class DateStyle { FULL, LONG, MEDIUM, SHORT, QUARTER }
