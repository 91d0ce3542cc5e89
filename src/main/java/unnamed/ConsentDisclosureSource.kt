/*
 * Holds a single source object chosen by the constructor used and returns it from get.
 * readDisclosure needs a source built from CachedConfig: it loads the config for the settings id
 * from its ConfigStore and decodes the raw JSON into a ConsentDisclosureObject. zza_4 needs a
 * Context source, which it wraps in zzabc.
 */
package unnamed

import android.content.Context
import com.google.android.gms.internal.ads.zzabc
import com.google.android.gms.internal.ads.zzgvc
import com.google.android.gms.internal.ads.zzjw
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

class ConsentDisclosureSource : ValueHolder, zzgvc {

    val source: Any

    constructor(source: Context) {
        this.source = source
    }

    constructor(`object`: DataSources.Wrapper) {
        Checks.checkNotNull(`object`, "object")
        this.source = `object`
    }

    /**
     * plugin is not kept; only cacheDir becomes the source.
     */
    constructor(cacheDir: CachedConfig, plugin: ParserOptions) {
        this.source = cacheDir
    }

    override fun get(): Any = source

    override fun release(key: Any?) {}


    fun readDisclosure(settingsId: String): ConsentDisclosureObject? {
        val config: ConfigResponse = ((source as CachedConfig).store as ConfigStore).getConfig(settingsId)
        val rawObject = config.rawJson
        val json = JsonFormats.json
        return json.decode(Serializers.lookup(json.module, TypeTokens.of(ConsentDisclosureObject::class.java)), rawObject) as ConsentDisclosureObject?
    }

    override fun zza_4(): Any {
        // Reads the static field before building the instance
        val zzB = zzjw.zzB
        return zzabc(source as Context)
    }
}
