/*
 * Formats numbers, prices, ranges and addresses in Belgian number style, and adds small helpers
 * for views and resources. formatNumber either shortens values with K/M or groups thousands.
 * formatRange builds range text from formatNumber. formatPriceRange and formatRangeWithUnit wrap
 * that text in the euro string resource or a unit, and formatPriceForTransaction chooses
 * shortening by transaction type. formatAddress joins the street, number and box, then adds the
 * line from formatStreetAddress.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.model.geojson.Name
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import android.content.res.Resources
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.round

object PriceFormatter {
    /**
     * Group 1 captures the last path segment and stops at any '?', e.g. "a/b/img.jpg?x=1" gives
     * "img.jpg".
     */
    val fileNamePattern = Pattern.compile(".*/([^/?]+).*")

    // Belgian number style: "." groups thousands, "," marks decimals.
    private val symbols = DecimalFormatSymbols(Locale("nl", "BE"))
    /**
     * "#.#" keeps at most one decimal and drops a trailing zero, e.g. 3.0 gives "3" and 1.5 gives
     * "1,5".
     */
    private val millionFormat = DecimalFormat("#.#", symbols)
    private val shortFormat = DecimalFormat("#.#", symbols)
    /**
     * Groups thousands with "." and shows no decimals, e.g. 1234567 gives "1.234.567".
     */
    private val plainFormat = DecimalFormat("#,##0", symbols)
    /**
     * Uses the same grouping plus a literal euro suffix, e.g. 1500.0 gives "1.500 €".
     */
    private val priceFormat = DecimalFormat("#,##0 €", symbols)

    /** The colour of the resource, or null when it cannot be resolved. */
    private fun resolveOrNull(context: Context, colorRes: Int): Int? =
        try { ContextCompat.getColor(context, colorRes) } catch (e: Resources.NotFoundException) { null }

    /**
     * A min alone gives "min+", a max alone gives "0 - max", and equal bounds give one value; both
     * null gives null. The flag selects formatNumber's shortened form, e.g. (1500, 3000, true)
     * gives "1,5K - 3K".
     */
    fun formatRange(min: Number?, max: Number?, priceFormat: Boolean): String? {
        return when {
            min != null && max == null ->
                "%s+".format(formatNumber(min, priceFormat))

            min == null && max != null ->
                "0 - %s".format(formatNumber(max, priceFormat))

            min != null && min == max ->
                formatNumber(min, priceFormat)

            min != null && max != null ->
                "%s - %s".format(formatNumber(min, priceFormat), formatNumber(max, priceFormat))

            else -> null
        }
    }

    /**
     * Separators are added only after non-empty parts. The postal line goes on a new line below
     * the street text, e.g. street "Main", number "5", postcode "1000" and locality "City" give
     * "Main 5\n1000 City". A null address gives null.
     */
    fun formatAddress(context: Context, address: Address?): String? {
        return address?.let {
            val streetComponent = address.street.orEmpty()
            val streetComponentWithNumber = streetComponent +
                    (address.number?.let { number ->
                        if (streetComponent.isNotEmpty()) {
                            " $number"
                        } else {
                            number
                        }
                    } ?: "")
            val streetComponentWithNumberAndBox = streetComponentWithNumber +
                    (address.box?.let { box ->
                        val boxComponent = "${context.getString(R.string.box)} $box"
                        if (streetComponentWithNumber.isNotEmpty()) {
                            ", $boxComponent"
                        } else {
                            boxComponent
                        }
                    } ?: "")
            val postalComponent = formatStreetAddress(address)
            // Without a postal line, the street part is returned alone, and it may be an empty
            // string.
            if (postalComponent.isNullOrEmpty() || streetComponentWithNumberAndBox == null) {
                streetComponentWithNumberAndBox
            } else if (streetComponentWithNumberAndBox.isNotEmpty()) {
                "$streetComponentWithNumberAndBox\n$postalComponent"
            } else {
                "$streetComponentWithNumberAndBox$postalComponent"
            }
        }
    }

    /**
     * Null input gives null. When shortened, values from a million up become millions rounded to
     * one decimal with "M", e.g. 2345678 gives "2,3M". Values from a thousand up become thousands
     * with "K", e.g. 12345 gives "12,3K". Smaller values keep at most one decimal.
     */
    fun formatNumber(number: Number?, formatShortenedNumbers: Boolean): String? {
        number ?: return null

        if (formatShortenedNumbers) {
            return when {
                number.toDouble() >= 1_000_000 -> {
                    val millions = number.toDouble() / 1_000_000
                    // This evaluates to 10.0. kotlin.math.round then rounds ties to even, e.g.
                    // 2250000 gives 22.5, then 22, then "2,2M".
                    val precisionFactor: Double = 10.0.pow(1).toInt().toDouble()
                    val roundedMillions = round(millions * precisionFactor) / precisionFactor
                    millionFormat.format(roundedMillions) + "M"
                }

                number.toDouble() >= 1_000 -> {
                    val thousands = number.toDouble() / 1_000
                    shortFormat.format(thousands) + "K"
                }

                else -> shortFormat.format(number)
            }
        }

        // The unshortened path groups thousands and drops decimals.
        return plainFormat.format(number)
    }

    /**
     * A null price stays null; any other price is formatted in full, without abbreviation.
     */
    fun formatNullablePrice(context: Context, nullablePrice: Double?): String? {
        return nullablePrice?.let { formatPrice(context, nullablePrice, false) }
    }

    /**
     * When abbreviated, the shortened number is placed in the x_euro string resource; otherwise
     * priceFormat renders it, e.g. 250000 gives "250.000 €".
     */
    fun formatPrice(
        context: Context,
        price: Number?,
        abbreviateThousands: Boolean
    ): String? {
        return price?.let {
            if (abbreviateThousands) {
                context.getString(R.string.x_euro, formatNumber(price, true))
            } else {
                priceFormat.format(it.toDouble())
            }
        }
    }

    fun formatPriceForTransaction(
        context: Context,
        minPrice: Int?,
        maxPrice: Int?,
        transactionType: TransactionTypes?
    ): String? {
        // Sales use shortened bounds and rentals use full grouped bounds; any other or null type
        // gives null.
        return when (transactionType) {
            TransactionTypes.FOR_SALE -> {
                formatPriceRange(context, minPrice, maxPrice, true)
            }

            TransactionTypes.FOR_RENT -> {
                formatPriceRange(context, minPrice, maxPrice, false)
            }

            else -> null
        }
    }

    fun formatPriceRange(
        context: Context,
        minPrice: Number?,
        maxPrice: Number?,
        abbreviateThousands: Boolean
    ): String? {
        // Both bounds null give null; otherwise the range text is placed in the x_euro resource,
        // e.g. 250000 to 300000 shortened gives "250K - 300K".
        return if (minPrice == null && maxPrice == null) {
            null
        } else {
            val range = formatRange(minPrice, maxPrice, abbreviateThousands)
            if (range.isNullOrEmpty()) {
                range
            } else {
                context.getString(R.string.x_euro, range)
            }
        }
    }

    fun formatRangeWithUnit(minRange: Int?, maxRange: Int?, unit: String?): String? {
        return if (minRange == null && maxRange == null) {
            null
        } else {
            // Bounds are always shortened here, and the unit follows after a space, e.g. (50, 120,
            // "m²") gives "50 - 120 m²".
            val range = formatRange(minRange, maxRange, true)
            if (range.isNullOrEmpty() || unit.isNullOrEmpty()) {
                range
            } else {
                "$range $unit"
            }
        }
    }

    fun formatStreetAddress(address: Address): String? {
        // A postal code is required. The first non-null value of locality, district, province and
        // region is added after a space, with no space if the code is empty; otherwise the code
        // alone is returned.
        return address.postalCode?.let { postalCode ->
            address.locality?.let { locality ->
                "$postalCode${if (postalCode.isNotEmpty()) " $locality" else locality}"
            } ?: address.district?.let { district ->
                "$postalCode${if (postalCode.isNotEmpty()) " $district" else district}"
            } ?: address.province?.let { province ->
                "$postalCode${if (postalCode.isNotEmpty()) " $province" else province}"
            } ?: address.region?.let { region ->
                "$postalCode${if (postalCode.isNotEmpty()) " $region" else region}"
            } ?: postalCode
        }
    }

    /**
     * Removes whitespace, dots, hyphens and parentheses, e.g. "(01) 23-45" gives "012345".
     */
    fun normalizePhoneNumber(phoneNumber: String): String {
        val pattern = Pattern.compile("[\\s.\\-()]")
        return pattern.matcher(phoneNumber).replaceAll("")
    }

    /**
     * "fr" and "nl" select the French and Dutch names and any other locale selects English; a null
     * receiver or a missing name gives "".
     */
    fun Name?.getLocalizedName(locale: String): String {
        return when (locale) {
            "fr" -> this?.frenchName
            "nl" -> this?.dutchName
            else -> this?.englishName
        }.orEmpty()
    }

    /**
     * Looks up a string resource named after the lowercased id. If none exists (identifier 0), the
     * id itself is returned; a null id gives "".
     */
    fun getLocalizedString(context: Context, stringId: String?): String {
        return if (stringId == null) {
            ""
        } else {
            val localeString = stringId.lowercase(Locale.getDefault())
            context.resources
                .getIdentifier(
                    localeString,
                    "string",
                    context.packageName
                )
                .takeIf { it != 0 }
                ?.let(context::getString)
                ?: stringId
        }
    }

    /**
     * A colour resource that cannot be resolved gives 0.
     */
    fun getColorOrDefault(context: Context, colorRes: Int): Int {
        return resolveOrNull(context, colorRes) ?: 0
    }

    fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Checks if at least half of a view is visible in the parent view.
     */
    fun isViewMostlyVisible(parentView: View?, view: View): Boolean {
        val scrollRect = Rect()
        return view.run {
            // The checks short-circuit in order, so the visible rect is computed only for a shown,
            // non-transparent view whose parent view is itself attached to a parent.
            visibility == View.VISIBLE &&
                    alpha != 0f &&
                    isShown &&
                    parentView != null &&
                    parentView.parent != null &&
                    getLocalVisibleRect(scrollRect) &&
                    run {
                        // The visible clipped area must be at least half the measured area, e.g. a
                        // view measured at 100×200 needs at least 10000 visible px²; a measured
                        // area of zero counts as not visible.
                        val viewArea = measuredHeight.toFloat() * measuredWidth
                        viewArea > 0 && scrollRect.height().toFloat() * scrollRect.width() >= viewArea * 0.5f
                    }
        }
    }

    /**
     * Only the first occurrence of spanText is styled. If spanText is absent, the text is returned
     * unstyled and a non-fatal exception is recorded; null text or spanText gives null.
     */
    fun applyStyleToText(
        text: String?,
        spanText: String?,
        characterStyle: CharacterStyle
    ): SpannableStringBuilder? {
        return if (text == null || spanText == null) {
            null
        } else {
            val startIndex = text.indexOf(spanText)
            val endIndex = startIndex + spanText.length
            SpannableStringBuilder(text).apply {
                if (startIndex != -1) {
                    // With inclusive-inclusive, text inserted at either edge of the span also
                    // takes the style.
                    setSpan(characterStyle, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    FirebaseCrashlytics.getInstance().recordException(
                        IllegalArgumentException(
                            "setTextWithSpanCharStyle called with spanText '$spanText' not found in text '$text' with style '$characterStyle'"
                        )
                    )
                }
            }
        }
    }

    /**
     * true and false map to the yes and no string resources; null stays null.
     */
    fun Boolean?.toStringRes() =
        when (this) {
            true -> R.string.yes
            false -> R.string.no
            null -> null
        }
}
