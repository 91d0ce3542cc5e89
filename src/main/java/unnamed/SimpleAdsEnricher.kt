package unnamed

/**
 * Enricher that adds the simple ads flag under the device targeting key mapped for simple ads.
 */
class SimpleAdsEnricher(@Suppress("UNUSED_PARAMETER") i: Int) : AdTargetingEnricher<XandrAdConfig> {

    @JvmField
    val enabled: Supplier2<Boolean> = BooleanFlagSupplier(1)

    companion object

    /**
     * The incoming map is left unchanged; the result holds at most one entry.
     */
    override suspend fun enrich(config: XandrAdConfig,
                                consent: AdConsentHolder,
                                map: MutableMap<String, String>): Map<String, String> {
        // Without a "simpleads" mapping nothing is added; otherwise the value is "true" or
        // "false".
        val mappedPosition = config.deviceTargetingMappings["simpleads"]
        return if (mappedPosition != null) {
            mapOf(mappedPosition to enabled.get().toString())
        } else {
            emptyMap()
        }
    }
}
