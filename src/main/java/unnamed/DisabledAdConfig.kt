package unnamed

/**
 * Device targeting mappings default to empty when none are supplied.
 */
internal data class DisabledAdConfig(
    override val adRenderConfigVersion: String?,
    val adUx: ve,
    val adPerformance: ud,
    val adType: se,
    override val deviceTargetingMappings: Map<String, String> = emptyMap(),
) : wb
