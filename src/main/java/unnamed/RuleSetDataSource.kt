/*
 * Fetches the rule set for an app settings id through the shared fetch base. It decodes the
 * response body into a RuleSet and returns it paired with the response headers.
 */
package unnamed

import com.usercentrics.sdk.v2.ruleset.data.RuleSet

import kotlinx.serialization.decodeFromString

internal class RuleSetDataSource(
    val cacheStore: RuleSetOwner,
    actions: FetchContext,
    options: FetchOptions,
    fetchJson: JsonFetcher,
    bus: FetchEventBus
) : BaseFetchTask(options, fetchJson, bus) {

    /**
     * The key does not depend on appSettingsId, so every id uses the same key.
     */
    override fun cacheKey(): String = "ruleSet"

    suspend fun fetchRuleSet(appSettingsId: String, shouldCache: Boolean): Pair<RuleSet, String> {
        val response = fetchData(shouldCache, RuleSetRequest(this, appSettingsId, null))
        // A body that does not match RuleSet makes the decoder throw before the headers are read.
        val ruleSet = JsonProvider.json.decodeFromString<RuleSet>(response.body)
        return Pair(ruleSet, response.headers())
    }
}
