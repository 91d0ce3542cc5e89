/*
 * Holds either a copied string map or SharedPreferences; zza_4 reads "flag_configuration" from
 * source as SharedPreferences, returning "{}" when the key is absent.
 */
package unnamed

import android.content.SharedPreferences
import com.google.android.gms.internal.ads.zzgvc

class FlagConfigProvider : zzgvc {
    var source: Any? = null

    constructor(mapStorage: HashMap<String, String>) {
        source = mapStorage.copyOf()
    }

    constructor(sharedPreferences: SharedPreferences) {
        source = sharedPreferences
    }

    constructor()

    override fun zza_4(): Any? {
        return (source as SharedPreferences).getString("flag_configuration", "{}")
    }
}
