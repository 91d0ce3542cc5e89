/*
 * Loads settings and turns them into a list of services enriched with template and category data.
 * initialize runs filterSettings first, which loads from settingsSource, saves the source's
 * version in preferences and drops flagged service templates. It then passes that result to
 * buildServices together with a force-refresh flag read from preferences. buildServices turns the
 * templates whose category is known into a sorted request for apiClient and merges each response
 * with its matching template and category. The combined outcome is kept in the settings property,
 * which stays null until initialize has run to its end.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate

class SettingsLoader(
    val settingsSource: SettingsSource,
    val apiClient: AggregatorTemplateSource,
    val preferences: PreferenceStore
) : SettingsInitializer {
    /**
     * Assigned only as the last step of initialize, so a failure in any earlier step leaves the
     * previous value, null at first, in place.
     */
    override var settings: NewSettingsData? = null

    override suspend fun initialize(parameters: SettingsInitializationParameters) {
        val filteredSettings = filterSettings(parameters)
        val settingsId = parameters.c
        // Read only after filterSettings has already stored the settings version in preferences.
        val forceRefresh = preferences.shouldForceRefresh()
        val services = buildServices(settingsId, filteredSettings, forceRefresh)

        settings = NewSettingsData(
            settings = filteredSettings,
            services = services.a,
            aggregatorVersion = services.b
        )
    }

    /**
     * Returns the merged services paired with the number of category-matched service templates;
     * both early exits give an empty list with 0.
     */
    suspend fun buildServices(
        settingsId: String,
        settings: UsercentricsSettings,
        forceRefresh: Boolean,
    ): Pair<List<UsercentricsService>, Int> {
        // A null K means there are no categories, so nothing is requested and the result is empty
        // with 0; otherwise categories are keyed by their a field, and a later duplicate key
        // replaces an earlier one.
        val categories: Map<String, UsercentricsCategory> = settings.K
            ?.associateBy { category -> category.a }
            ?: return Pair(emptyList(), 0)

        // Only services whose category is known take part in the request
        val servicesWithCategory: List<ServiceConsentTemplate> = settings.J
            .filter { service -> categories.containsKey(service.f) }

        // Each kept service contributes its own template plus one per entry of its i list, so two
        // services with one and zero such entries yield three templates; the list is then put in
        // ConsentTemplateComparator order.
        val aggregator: List<BasicConsentTemplate> = servicesWithCategory
            .flatMap { service ->
                val serviceTemplate = listOf(BasicConsentTemplate(id = service.f(), version = service.getVersion()))
                val dpsTemplates = service.i.map {
                    BasicConsentTemplate(id = it.f(), version = it.getVersion())
                }
                serviceTemplate + dpsTemplates
            }
            .sortedWith(ConsentTemplateComparator())

        // With no templates no request is sent at all.
        if (aggregator.isEmpty()) {
            return Pair(emptyList(), 0)
        }

        val aggregatorVersion: Int = servicesWithCategory.size
        // Responses are matched against the whole J list, not only the category-filtered one, but
        // the category lookup below still drops any template whose category is unknown.
        val templates: List<ServiceConsentTemplate> = settings.J

        // mapNotNull drops responses for which no template has a d equal to the response's a, or
        // whose template's category is missing; when several templates match, the first one wins.
        val services = apiClient.fetchServiceTemplates(
            settings_id = settingsId,
            templates = aggregator,
            force_refresh = forceRefresh
        ).mapNotNull { v2response: UsercentricsService ->
            val template = templates.firstOrNull { service ->
                service.d == v2response.a
            }
            val category = template?.let { categories[it.f] }

            if (template == null || category == null) {
                return@mapNotNull null
            }
            val categorySlug: String = category.a
            // The service is hidden if either the category or the template sets its flag.
            val isHiddenWithoutOptIn: Boolean = category.e || template.h
            val defaultDataProcessor = template.m

            // The template's k wins unless it is null or empty, in which case the response's p is
            // used.
            val privacyPolicyUrl = if (template.k.isNullOrEmpty()) v2response.p else template.k

            // Copies the response field by field, replacing three positions with the values
            // computed above and appending fields taken from the template and the category.
            return@mapNotNull UsercentricsService(
                v2response.a,
                v2response.b,
                v2response.c,
                v2response.d,
                v2response.e,
                v2response.f,
                v2response.g,
                v2response.h,
                v2response.i,
                v2response.j,
                v2response.k,
                v2response.l,
                v2response.m,
                v2response.n,
                v2response.o,
                privacyPolicyUrl,
                v2response.q,
                v2response.r,
                v2response.s,
                v2response.t,
                v2response.u,
                v2response.v,
                v2response.w,
                v2response.x,
                v2response.y,
                v2response.z,
                categorySlug,
                v2response.B,
                v2response.C,
                v2response.D,
                v2response.E,
                v2response.F,
                v2response.G,
                v2response.H,
                v2response.I,
                v2response.J,
                v2response.K,
                v2response.L,
                v2response.M,
                v2response.N,
                v2response.O,
                isHiddenWithoutOptIn,
                v2response.Q,
                template.a,
                template.j,
                template.l,
                category.d,
                defaultDataProcessor,
                v2response.W,
            )
        }
        return Pair(services, aggregatorVersion)
    }

    /**
     * Loads settings, records the source's version under parameters.e, then returns a copy that is
     * identical except for the J list.
     */
    suspend fun filterSettings(parameters: SettingsInitializationParameters): UsercentricsSettings {
        val settings = settingsSource.load(parameters)
        // The version is written before any filtering, whether or not anything ends up filtered.
        preferences.saveVersion(
            key = parameters.e,
            settingsVersion = settingsSource.version
        )

        return UsercentricsSettings(
            a = settings.a,
            b = settings.b,
            c = settings.c,
            d = settings.d,
            e = settings.e,
            f = settings.f,
            g = settings.g,
            h = settings.h,
            i = settings.i,
            j = settings.j,
            k = settings.k,
            l = settings.l,
            m = settings.m,
            n = settings.n,
            o = settings.o,
            p = settings.p,
            q = settings.q,
            r = settings.r,
            s = settings.s,
            t = settings.t,
            u = settings.u,
            v = settings.v,
            w = settings.w,
            x = settings.x,
            y = settings.y,
            z = settings.z,
            A = settings.A,
            B = settings.B,
            C = settings.C,
            D = settings.D,
            E = settings.E,
            F = settings.F,
            G = settings.G,
            H = settings.H,
            I = settings.I,
            J = settings.J.filter {
                // Keeps entries whose a is false or null; only an explicit true removes one.
                it.a != true
            },
            K = settings.K
        )
    }
}
