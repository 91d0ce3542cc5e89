/*
 * Parses a raw ad configuration and applies the patches of each client-side config whose condition
 * groups match the device, app and targeting data. The patches of matching configs are applied in
 * list order to a JSON tree built from the raw text, and that tree is then parsed again. Any
 * throwable during parsing, matching or patching is logged and yields null.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.json.AdConfigSerializer
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

class ConfigServiceAdConfigSelector(
    private val serializer: AdConfigSerializer = AdConfigSerializer(),
    private val conditionalConfigApplier: ConditionalConfigApplier = ConditionalConfigApplier(),
) : AdConfigSelector<ConfigServiceAdConfig> {

    override fun select(
        context: Context,
        rawConfig: String,
        targeting: LinkedHashMap<*, *>,
    ): ConfigServiceAdConfig? = runCatching {
        val mainConfig = serializer.parse(ConfigServiceAdConfig.serializer(), rawConfig)
        val matchingClientSideConfigs = mainConfig.clientSideConfigs.filter {
            matchesConditions(conditionGroups = it.conditions, context = context, targeting = targeting)
        }
        // With no match, the first parse is returned as is and the raw text is not parsed a second
        // time.
        if (matchingClientSideConfigs.isNotEmpty()) {
            val rawJsonObject = JsonHelpers.toJsonObject(serializer.parseToJsonElement(rawConfig))

            matchingClientSideConfigs.forEach { clientSideConfig ->
                clientSideConfig.config.forEach { conditionalPatch ->
                    conditionalConfigApplier.applyConditionalConfig(
                        rawJsonObject,
                        conditionalPatch,
                        conditionalPatch.path,
                    )
                }
            }

            // Parsing the patched tree again checks it against the config model, so a patch that
            // produces an invalid shape makes the whole selection return null.
            serializer.parse(
                ConfigServiceAdConfig.serializer(),
                JsonHelpers.encodeToString(rawJsonObject),
            )
        } else {
            mainConfig
        }
    }.onFailure {
        AdLogger.log("[ConfigServiceAdConfigClientSideConfigSelector] Failed to parse config")
    }.getOrNull()

    companion object {

        // True when all conditions of at least one group match; every condition value is still resolved.
        @Throws(PackageManager.NameNotFoundException::class)
        private fun matchesConditions(
            conditionGroups: List<List<Condition>>,
            context: Context,
            targeting: LinkedHashMap<*, *>,
        ): Boolean {
            // Once a group matches, the || skips later groups entirely. Inside a group every
            // condition's value is still resolved, but matches is not called after the first
            // failure. Example: for groups [[a fails, b], [c]], a and b are resolved, matches runs
            // only for a, and then c is evaluated. An empty group list gives false and an empty
            // group gives true.
            return conditionGroups.fold(false) { anyGroupMatches, group ->
                anyGroupMatches || group.fold(true) { allMatch, c ->
                    val value = when {
                        c.field.startsWith("targeting:") -> ConditionValue.Targeting(
                            c.field,
                            targeting,
                        )

                        c.field == "deviceType" -> ConditionValue.DeviceType(
                            c.field,
                            DeviceInfoProvider(),
                            context
                        )

                        c.field == "os" -> ConditionValue.Os(
                            c.field,
                            DeviceInfoProvider()
                        )

                        c.field == "osVersion" -> ConditionValue.OsVersion(
                            c.field,
                            DeviceInfoProvider()
                        )

                        c.field == "sdkVersion" -> ConditionValue.SdkVersion(SdkVersionProvider)
                        c.field == "appVersion" -> ConditionValue.AppVersion(
                            PackageInfoProvider,
                            context
                        )

                        c.field == "date" -> ConditionValue.Date(c.field)
                        else -> null
                    }?.resolve()
                    // A field with no known branch resolves to null, which is passed to matches as
                    // is.
                    allMatch && c.matches(value)
                }
            }
        }
    }
}
