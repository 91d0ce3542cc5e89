// Stand-in for Firebase Remote Config, which no registry here serves. It keeps the defaults that
// the app sets from its XML resource and answers from them; with no Remote Config server to reach,
// a fetch activates nothing and every value keeps its default source.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        setConfigSettings(settings)
        return Tasks.forResult(null)
    }

    /** Reads a defaults map: entries of a key and a value under the root element. */
    fun setDefaults(resourceId: Int) {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key] = value ?: ""
                    if (parser.name == "entry") {
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
        }
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        setDefaults(resourceId)
        return Tasks.forResult(null)
    }

    /**
     * Each entry is added over the defaults already held, so earlier keys stay; Firebase replaces
     * the whole defaults set with the given map.
     */
    fun setDefaults(values: Map<String, Any>) {
        values.forEach { (k, v) -> defaults[k] = v.toString() }
    }

    /** No server answers here: nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** What the last fetch was and when it ran. */
    val info = FirebaseRemoteConfigInfo()

    /** A fetch that finds no server: it is recorded, and brings no new values. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        // The interval argument is ignored here, while Firebase throttles a fetch that comes
        // sooner than the interval allows.
        info.fetchTimeMillis = System.currentTimeMillis()
        info.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
        return Tasks.forResult(null)
    }

    /** Nothing was fetched, so nothing new is activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue = when {
        activated.containsKey(key) -> FirebaseRemoteConfigValue(activated[key]!!, VALUE_SOURCE_REMOTE)
        defaults.containsKey(key) -> FirebaseRemoteConfigValue(defaults[key]!!, VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }
    }
}
