package unnamed

import android.content.Context
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import java.util.LinkedHashMap

/**
 * Factory to create a [ConfigServiceAdConfig] out of [options]
 */
interface AdConfigFactory<Config> {
    /**
     * The result is nullable, so callers must handle the case where no config is produced.
     */
    fun createConfig(
        context: Context,
        adUnitId: String,
        options: LinkedHashMap<String, Any?>,
    ): ConfigServiceAdConfig?
}
