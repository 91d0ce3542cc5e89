/*
 * Turns UiText values into localized strings for a given Resources and Locale. formatText chooses
 * a formatting path for each UiText subtype: format strings, plural and plain string resources,
 * integer number and price formats, or quarter and localized date styles. formatArguments feeds
 * nested UiText arguments back through formatText before they are spread into a format call, so
 * nesting is resolved depth first. rememberFormattedText is the Compose entry point: it reads the
 * current configuration's first locale and caches the result for each fact and configuration.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalResources
import androidx.core.os.LocaleListCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import unnamed.UiText.*

/** Formats [UiText]s into localized strings. */
object LocalizedTextFormatter {
    /** Formats the given [fact] as a localized string. */
    @Suppress("NAME_SHADOWING")
    fun formatText(fact: UiText, resources: Resources, locale: Locale): String? {
        return when (fact) {
            is FormattedFact -> with(fact) {
                // Nested UiText arguments are formatted first, so the format string receives plain
                // strings.
                if (args.isEmpty()) format else format.format(locale, *formatArguments(args, resources, locale))
            }
            is KeyFact -> with(fact) {
                // The quantity picks the plural form. With no arguments, the plural text is
                // returned as written, with no placeholder substitution.
                if (args.isEmpty()) {
                    resources.getQuantityString(resId, quantity)
                } else {
                    resources.getQuantityString(resId, quantity, *formatArguments(args, resources, locale))
                }
            }
            is FloorAreaFact -> with(fact) {
                if (args.isEmpty()) {
                    resources.getString(resId)
                } else {
                    resources.getString(resId, *formatArguments(args, resources, locale))
                }
            }
            is PriceFact -> {
                // The currency pattern keeps its grouping, but fractions are rounded away and the
                // currency symbol is blanked. For example, 1234.6 in Locale.US becomes "1,235"
                // with no symbol.
                with(NumberFormat.getCurrencyInstance(locale) as DecimalFormat) {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 0
                    decimalFormatSymbols = DecimalFormatSymbols(locale).also { it.currencySymbol = "" }

                    format(fact.value)
                }
            }
            is NumberFact -> {
                // Same rounding to whole numbers without a currency pattern: 1234.6 in Locale.US
                // gives "1,235".
                with(NumberFormat.getNumberInstance(locale) as DecimalFormat) {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 0

                    format(fact.value)
                }
            }
            is QuarterPeriod -> {
                val (content, style) = fact
                // QUARTER uses the full quarter name followed by the year. The other styles map
                // one to one onto FormatStyle, and any unmapped style throws.
                if (style == DateStyle.QUARTER) {
                    with(DateTimeFormatter.ofPattern("qqqq yyyy", locale)) {
                        format(content)
                    }
                } else {
                    with(DateTimeFormatter.ofLocalizedDate(
                        when (style) {
                            DateStyle.FULL -> FormatStyle.FULL
                            DateStyle.LONG -> FormatStyle.LONG
                            DateStyle.MEDIUM -> FormatStyle.MEDIUM
                            DateStyle.SHORT -> FormatStyle.SHORT
                            else -> throw NoWhenBranchMatchedException()
                        }).withLocale(locale)) {
                        format(content)
                    }
                }
            }
            is UnresolvedFact -> {
                // An UnresolvedFact is never formatted here, so callers must not pass one.
                throw NullPointerException()
            }
        }
    }

    /** Returns the localized text for the given [UiText]. */
    @Composable
    fun rememberFormattedText(fact: UiText): String? {
        val configuration = LocalConfiguration.current
        val resources = LocalResources.current

        // The configuration is a key, so a locale change recomputes the text. Resources is not a
        // key.
        return remember(fact, configuration) {
            // get(0) yields null for an empty locale list, in which case the JVM default locale is
            // used.
            val currentLocale =
                LocaleListCompat.wrap(configuration.locales).get(0) ?: Locale.getDefault()
            formatText(fact, resources, currentLocale)
        }
    }

    /** Formats all [UiText]s in [arguments] as strings. */
    fun formatArguments(arguments: List<Any?>, resources: Resources, locale: Locale) =
        arguments
            .map {
                if (it is UiText) {
                    // A nested fact that formats to null is passed on unchanged as the UiText
                    // object.
                    formatText(it, resources, locale) ?: it
                } else {
                    // Values that are not UiText are passed through unchanged, for the format call
                    // to handle.
                    it
                }
            }
            .toTypedArray()
}
