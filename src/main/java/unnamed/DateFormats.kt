/*
 * Holds shared number and date formatters, each created from currentLocale when the object is
 * first initialized. Later changes to the app locale do not reach formatters that already exist.
 * The init block fixes their fraction digits and sets EUR as the currency. isoDateTimeFormat uses
 * a fixed en-US POSIX locale, so its output does not depend on the user's language.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import com.zenrinia.library.MainApplication

object DateFormats {
    @JvmField
    val currencyFormat: NumberFormat =
        NumberFormat.getCurrencyInstance(currentLocale())
    @JvmField
    val numberFormat: NumberFormat = NumberFormat.getInstance(currentLocale())
    @JvmField
    val oneDecimalFormat: NumberFormat = NumberFormat.getInstance(currentLocale())
    @JvmField
    val integerFormat: NumberFormat = NumberFormat.getInstance(currentLocale())
    @JvmField
    val euroFormat = NumberFormat.getCurrencyInstance(currentLocale()) as DecimalFormat

    @JvmField
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", currentLocale())
    @JvmField
    val shortDateFormat = SimpleDateFormat("dd/MM/yy", currentLocale())
    @JvmField
    val isoDateTimeFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssZ",
        Locale("en", "US", "POSIX")
    )

    init {
        // Currency amounts use no fraction digits, so 12.6 is rendered as a whole amount.
        currencyFormat.maximumFractionDigits = 0
        oneDecimalFormat.maximumFractionDigits = 1
        integerFormat.maximumFractionDigits = 0

        NumberFormat.getInstance(currentLocale()).maximumFractionDigits = 2
        euroFormat.apply {
            currency = Currency.getInstance("EUR")
            maximumFractionDigits = 2
        }

        SimpleDateFormat("dd/MM/yy HH:mm", currentLocale())

        // Both currencyFormat and euroFormat use EUR; euroFormat differs only by keeping two
        // fraction digits.
        currencyFormat.currency = Currency.getInstance("EUR")
    }

    @JvmStatic
    fun getCurrencySymbol(): String = currencyFormat.currency.getSymbol(currentLocale())

    @JvmStatic
    fun currentLocale(): Locale {
        // The first per-app locale is used when one is set; otherwise a locale is built from the
        // preferred language of the application context.
        val locales = AppCompatDelegate.getApplicationLocales()
        return if (locales.isEmpty) {
            Locale(getPreferredLanguage(MainApplication.appContext))
        } else {
            locales[0]!!
        }
    }
}
