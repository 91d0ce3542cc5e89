// Stand-in for Usercentrics SDK internals that CcpaConsentManager calls and that the tree does not hold: storage, clock, log sink and the US Privacy string rules.
package unnamed

import android.content.SharedPreferences
import com.usercentrics.ccpa.CCPAData

/**
 * Key-value storage for consent strings.
 */
interface KeyValueStorage {
    fun getString(key: String, defaultValue: String?): String?
    fun putString(key: String, value: String)
    fun remove(key: String)
}

/**
 * [KeyValueStorage] on SharedPreferences; each write is applied at once.
 */
class SharedPreferencesKeyValueStorage(private val preferences: SharedPreferences) : KeyValueStorage {
    override fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}

/**
 * The storage of the CCPA consent and the time it was given.
 */
interface TimestampStore {
    fun keyValueStorage(): KeyValueStorage
    fun saveTimestamp(timestamp: Long)
}

fun interface ConsentEventSink {
    fun log(message: String, cause: Throwable?)
}

internal interface CcpaConsentApi {
    fun setConsent(c: Boolean?)
    fun clear()
    fun accept(doNotSell: Boolean)
    fun getData(): CCPAData
}

class DateProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

object CcpaStringValidator {
    private val FORMAT = Regex("^1[YN-]{3}$")

    fun isValid(ccpaString: String): Boolean = FORMAT.matches(ccpaString)
}

/**
 * A US Privacy flag: 'Y' true, 'N' false, '-' not set.
 */
fun Char.parse(): Boolean? = when (this) {
    'Y' -> true
    'N' -> false
    '-' -> null
    else -> throw IllegalArgumentException("Invalid US Privacy flag '$this'")
}
