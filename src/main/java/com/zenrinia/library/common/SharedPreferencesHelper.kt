/*
 * Keeps app state in the default SharedPreferences, each value stored as a JSON string under its
 * own key and parsed again on every read. init must run before any read or save, because
 * sharedPref is lateinit and access before then throws UninitializedPropertyAccessException. Every
 * save goes through apply, so the in-memory value changes at once and the disk write happens
 * later. Readers differ on failure: getQuery, getBookmarks, requestCustomerInfo and statsToSend
 * turn parse errors into null or an empty list, while the other readers let them propagate.
 */
package com.zenrinia.library.common

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.RequestCustomerInfo
import java.lang.reflect.Type
import org.json.JSONArray
import com.zenrinia.library.model.JwtToken
import unnamed.AuthorizationValidator
import unnamed.CollectionUtils
import unnamed.GsonOptions
import unnamed.JwtReader
import com.zenrinia.library.model.JwtPayload
import unnamed.PropertyMainType
import unnamed.Token

object SharedPreferencesHelper {

    /**
     * A TypeToken keeps the element type that erasure would drop, so Gson builds Stat objects
     * instead of maps.
     */
    @JvmField
    val statListType: Type = object : TypeToken<ArrayList<Stat?>?>() {}.type

    /**
     * Shared by getCurrentClassified, saveCurrentClassified and statsToSend; the other methods
     * build their own Gson on each call.
     */
    @JvmField
    val gson: Gson = GsonOptions().apply {
        dateStyle = 0
        timeStyle = 0
        datePattern = null
    }.create()

    /**
     * These key names are what is stored on disk, so changing one leaves values saved under the
     * old name unread.
     */
    const val PREF_BOOKMARKS = "bookmarks"
    const val PREF_REQUEST_CUSTOMER_INFO = "request_info"
    const val PREF_NEW_TOKEN = "new_token"
    const val PREF_NEW_USER = "new_user"
    const val PREF_QUERY = "query"
    const val PREF_CURRENT_CLASSIFIED = "current_classified"

    const val PREF_STATS_TO_SEND = "stat_to_send"


    lateinit var sharedPref: SharedPreferences
    private const val PREF_IMMOCODE_HISTORY = "immocode_history"
    private const val KEY_SESSION_ID = "KEY_SESSION_ID"

    /**
     * Called once from the Application's onCreate; the app's default preferences hold everything,
     * the session keys that MainApplication reads included.
     */
    fun init(context: Context) {
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun setSessionId(sessionId: String) {
        sharedPref.edit().putString(KEY_SESSION_ID, sessionId).apply()
    }

    /**
     * Saves newUser to SharedPreferences
     *
     * @param newUser user we want to save
     */
    fun saveNewUser(newUser: NewUser?) {
        val gson = GsonOptions().apply {
            dateStyle = 0
            timeStyle = 0
            datePattern = null
        }.create()
        val newUserJson = gson.toJson(newUser)
        sharedPref.edit().putString(PREF_NEW_USER, newUserJson).apply()
    }

    fun getNewToken(): Token? {
        val gson = Gson()
        // With nothing stored the string is null and Gson returns null. A stored "null" from
        // saveNewToken(null) also reads back as null. Malformed JSON is not caught.
        val tokenJson = sharedPref.getString(PREF_NEW_TOKEN, null)
        return gson.fromJson(tokenJson, Token::class.java)
    }

    fun getNewUser(): NewUser? {
        val gson = GsonOptions().apply {
            dateStyle = 0
            timeStyle = 0
            datePattern = null
        }.create()
        val newUserJson = sharedPref.getString(PREF_NEW_USER, null)
        return gson.fromJson(newUserJson, NewUser::class.java)
    }

    /**
     * Reads the saved search query, or null when it can't be parsed
     */
    fun getQuery(): Query? {
        val gson = GsonOptions().create()
        // Defaults to an empty string, which Gson parses to null, so getQueryOrDefault falls back
        // when nothing was saved.
        val criteriaJson = sharedPref.getString(PREF_QUERY, "")
        return try {
            gson.fromJson(criteriaJson, Query::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getQueryOrDefault(): Query {
        val queryPref = getQuery()
        // Example: no saved query, or unparsable JSON, gives a new Query for sale and house types,
        // and that query is not saved.
        return queryPref ?: Query(
            _transactionTypes = CollectionUtils.listOf(TransactionTypes.FOR_SALE),
            _propertyTypes = CollectionUtils.listOf(PropertyMainType.HOUSE)
        )
    }

    fun getBookmarks(): ArrayList<String?>? {
        val gsonB = GsonOptions().create()
        // Nothing saved gives null, not an empty list, since the empty default parses to null.
        val bookmarksJson = sharedPref.getString(PREF_BOOKMARKS, "")
        return try {
            gsonB.fromJson(bookmarksJson, object : TypeToken<ArrayList<String?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    val requestCustomerInfo: RequestCustomerInfo?
        get() {
            val gson = GsonOptions().create()
            val requestCustomerInfoJson = sharedPref.getString(PREF_REQUEST_CUSTOMER_INFO, "")
            return try {
                gson.fromJson(requestCustomerInfoJson, RequestCustomerInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }

    fun saveQuery(query: Query) {
        val gson = GsonOptions().create()
        val queryJsonString = gson.toJson(query, Query::class.java)
        sharedPref.edit().putString(PREF_QUERY, queryJsonString).apply()
    }

    /** The classified last handed to the share sheet, read back when the chosen app is reported. */
    fun getCurrentClassified(): Classified? =
        sharedPref.getString(PREF_CURRENT_CLASSIFIED, null)?.let { gson.fromJson(it, Classified::class.java) }

    fun saveCurrentClassified(classified: Classified) {
        sharedPref.edit().putString(PREF_CURRENT_CLASSIFIED, gson.toJson(classified, Classified::class.java)).apply()
    }

    fun saveBookmarks(bookmarks: ArrayList<String?>?) {
        val bookmarksJsonString = Gson().toJson(bookmarks)
        sharedPref.edit().putString(PREF_BOOKMARKS, bookmarksJsonString).apply()
    }

    fun saveRequestInfo(requestInfo: RequestCustomerInfo?) {
        val gson = GsonOptions().create()
        val requestInfoJsonString = gson.toJson(requestInfo, RequestCustomerInfo::class.java)
        sharedPref.edit().putString(PREF_REQUEST_CUSTOMER_INFO, requestInfoJsonString).apply()
    }

    fun saveTokenFrom(auth: JwtToken?) {
        // A null auth or token still overwrites the stored token with JSON null. If the JWT can't
        // be read, the Token is built with a null payload.
        var newToken: Token? = null
        if (auth != null) {
            val authToken = auth.token
            if (authToken != null) {
                val jwt = JwtReader.read(authToken, AuthorizationValidator.parser, AuthorizationValidator.decoder)
                var tokenHeader: JwtPayload? = null
                if (jwt != null) {
                    tokenHeader = jwt.payload as JwtPayload?
                }
                newToken = Token(auth, tokenHeader)
            }
        }
        saveNewToken(newToken)
    }

    fun saveNewToken(newToken: Token?) {
        // Gson writes "null" for a null token, so clearing replaces the value rather than removing
        // the key.
        val newTokenJsonString = Gson().toJson(newToken)
        sharedPref.edit().putString(PREF_NEW_TOKEN, newTokenJsonString).apply()
    }

    /**
     * A parse failure gives an empty list. A successful parse of an empty value also gives an empty
     * list.
     */
    val statsToSend: ArrayList<Stat?>
        get() {
            val statsSentJson = sharedPref.getString(PREF_STATS_TO_SEND, "")
            return try {
                // The returned list is new on each read, so changing it does not change what is
                // stored.
                gson.fromJson<ArrayList<Stat?>>(statsSentJson, statListType) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
        }

    fun getImmocodeHistory(): ArrayList<String> {
        val history = arrayListOf<String>()

        val immocodeArrayJson = sharedPref.getString(PREF_IMMOCODE_HISTORY, null)
        if (immocodeArrayJson != null) {
            // Malformed JSON makes the JSONArray constructor throw JSONException, which is not
            // caught. Nothing stored gives an empty list.
            val immocodeArray = JSONArray(immocodeArrayJson)
            for (i in 0 until immocodeArray.length()) {
                history.add(immocodeArray.getString(i))
            }
        }
        return history
    }
}
