/*
 * Serializable JSON root that holds the init config under its initConfig key.
 */
package be.pellatix.advertising.banner.config

import kotlinx.serialization.Serializable

@Serializable
internal data class InitConfigModel(
    val initConfig: InitConfig
)
