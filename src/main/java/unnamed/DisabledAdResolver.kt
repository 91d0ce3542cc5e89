package unnamed

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

interface DisabledAdResolver<StaticConfigType> {

    /**
     * Maps a config-service Disabled entry to an AdConfig.Disabled.
     */
    operator fun invoke(
        configAdConfig: ConfigServiceAdConfig.Disabled,
        staticConfig: List<AdConfig>,
        adFetcher: AlternativeConfigStrategy
    ): AdConfig.Disabled

}
