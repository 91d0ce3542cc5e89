/*
 * Fetches service templates for one language and a list of template ids through the shared fetch
 * base, and returns one field of the decoded response. The cache key is built from the language
 * field, so fetchServiceTemplates stores the requested language before it starts the fetch.
 */
package unnamed

import com.usercentrics.sdk.services.api.NewServiceTemplates

import kotlinx.serialization.decodeFromString

internal class AggregatorTemplateSource(
    val dataSource: ServiceTemplateDataSource,
    actions: FetchContext,
    options: FetchOptions,
    fetchJson: JsonFetcher,
    bus: FetchEventBus
) : BaseFetchTask(options, fetchJson, bus) {
    var language: String = "en"

    override fun cacheKey(): String = StringConcatenator.concat("aggregator-", language)

    suspend fun fetchServiceTemplates(
        language: String,
        templateIds: List<String>,
        shouldCache: Boolean
    ): String {
        // cacheKey reads this field with the "aggregator-" prefix, so it must already hold the
        // requested language when the fetch begins.
        this.language = language
        val response = fetchBody(
            shouldCache,
            ServiceTemplatesRequest(this, language, templateIds, null)
        )
        // A body that does not match NewServiceTemplates makes the decoder throw; only the a field
        // is returned.
        return JsonProvider.json.decodeFromString<NewServiceTemplates>(response).a
    }
}
