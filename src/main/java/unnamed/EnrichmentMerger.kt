package unnamed

import android.content.Context

/**
 * Aggregates all EnrichmentSteps to produce a single, merged dictionary of tokens.
 * Uses AsyncLoader to load the initial values and TokenMapFactory to sanitize them.
 */
class EnrichmentMerger(
    private val steps: List<EnrichmentStep<EnrichmentParams>>
) : Merger { // Implements Merger interface

    // Loads the initial token values
    private val dataSource = AsyncLoaderImpl()

    /**
     * Later steps win on key collisions: each step's output is put over the sanitized tokens in
     * list order, so the last step to emit a key decides its value. With no steps the result is
     * just the sanitized tokens.
     */
    override suspend fun mergeAll(
        context: Context,
        params: EnrichmentParams,
        deviceInfo: DeviceInfo
    ): Map<String, String> {

        // 1. Load the initial tokens
        val macros: Map<String, String> = dataSource.load(
            context,
            deviceInfo,
            params.keyValues,
            params.macros,
            params.extraParams,
        )

        // Steps read from this map, not from the merged one, so a step never sees values added by
        // an earlier step.
        val sanitizedMacros: Map<String, String> = TokenMapFactory.create(macros)

        // Initialize the cumulative dictionary with the sanitized tokens
        val kPlusKMutable = sanitizedMacros.toMutableMap()

        // 2. Chain Steps
        for (step in steps) {
            // Every step receives the sanitized initial tokens, not the cumulative dictionary.
            val stepKMap: Map<String, String> = step.enrich(params, deviceInfo, sanitizedMacros)

            // 3. Merge new data into the cumulative dictionary
            kPlusKMutable.putAll(stepKMap)
        }
        // Return the final merged dictionary
        return kPlusKMutable
    }
}
