/*
 * Looks up the ad config for a placement and turns it into an AdConfig. The selector's result is
 * mapped by its own type, and so are its optional alternative configs and no-consent config. The
 * no-consent config is then attached to the main result. resolve gives null when the placement is
 * null or no config is selected. mapConfig does one mapping step, and resolve calls it for each
 * part of the config.
 */
package unnamed

import android.content.Context

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class AdConfigResolver  {

    private val disabledMapper: DisabledConfigMapper<ConfigServiceAdConfig.Disabled> = DisabledConfigMapperImpl()

    private val dfpMapper: DfpConfigMapper<ConfigServiceAdConfig.Dfp> = DfpConfigMapperImpl()

    private val xandrMapper: XandrConfigMapper<ConfigServiceAdConfig.Xandr> = XandrConfigMapperImpl()

    private val optOutMapper: OptOutConfigMapper<ConfigServiceAdConfig.OptOut> = OptOutConfigMapperImpl()

    private val configService: AdConfigSelector<ConfigServiceAdConfig> = ConfigServiceAdConfigSelector()

    fun resolve(
        context: Context,
        placement: String?,
        consents: Consents,
        contentUrl: String?,
        customConfig: LinkedHashMap<String, Any?>?
    ): AdConfig? {
        // A null customConfig becomes an empty map only for selection. Mapping still gets the
        // original, possibly null, customConfig.
        val adConfig = configService.select(context, placement ?: return null, customConfig ?: linkedMapOf<String, Any?>()) ?: return null
        // Each alternative is mapped with null alternatives and a null strategy, so alternatives
        // cannot nest further.
        val alternativeConfigs = adConfig.alternativeConfigs?.map { config ->
            mapConfig(context, config, consents, contentUrl, customConfig, null, null)
        }
        val alternativeConfigStrategy = adConfig.alternativeConfigStrategy?.let { strategy ->
            AlternativeConfigStrategy(
                timeout = strategy.timeout.toInt(),
                mode = strategy.mode,
                adServerStrategy = strategy.adServerStrategy
            )
        }
        // Mapped before the main config and with no alternatives of its own. It is attached to the
        // result only later, by copy.
        val noConsentConfig = adConfig.noConsentConfig?.let { config ->
            mapConfig(context, config, consents, contentUrl, customConfig, null, null)
        }
        val mappedAdConfig = mapConfig(
            context,
            adConfig,
            consents,
            contentUrl,
            customConfig,
            alternativeConfigs,
            alternativeConfigStrategy
        )

        if (noConsentConfig == null) {
            return mappedAdConfig
        }
        // AdConfig has no common copy, so each subtype is copied on its own branch. The when must
        // cover every AdConfig subtype to compile.
        return when (mappedAdConfig) {
            is AdConfig.Disabled -> mappedAdConfig.copy(noConsentConfig = noConsentConfig)
            is AdConfig.Dfp -> mappedAdConfig.copy(noConsentConfig = noConsentConfig)
            is AdConfig.Xandr -> mappedAdConfig.copy(noConsentConfig = noConsentConfig)
            is AdConfig.OptOut -> mappedAdConfig.copy(noConsentConfig = noConsentConfig)
        }
    }

    /**
     * Picks the mapper by config subtype. Only OptOut gets the Context, and only Dfp gets
     * contentUrl.
     */
    fun mapConfig(
        context: Context,
        config: ConfigServiceAdConfig,
        consents: Consents,
        contentUrl: String?,
        customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?,
        alternativeConfigStrategy: AlternativeConfigStrategy?
    ): AdConfig = when (config) {
        is ConfigServiceAdConfig.Disabled ->
            disabledMapper.map(config, alternativeConfigs, alternativeConfigStrategy)
        is ConfigServiceAdConfig.Dfp ->
            dfpMapper.map(config, consents, contentUrl, customConfig, alternativeConfigs, alternativeConfigStrategy)
        is ConfigServiceAdConfig.Xandr ->
            xandrMapper.map(config, consents, customConfig, alternativeConfigs, alternativeConfigStrategy)
        is ConfigServiceAdConfig.OptOut ->
            optOutMapper.map(context, config, consents, customConfig, alternativeConfigs, alternativeConfigStrategy)
    }

}
