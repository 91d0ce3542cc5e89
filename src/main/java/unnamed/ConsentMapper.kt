/*
 * Turns consent SDK settings into view models: categories paired with their services, and TCF
 * purposes and special features each paired with consent flags. All three functions are stateless
 * and build new lists from their input.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

class ConsentMapper {

    companion object {

        /**
         * Drops categories whose e is true, gathers the services whose categoryKey equals the
         * category's a, and keeps only categories left with at least one service.
         */
        fun groupCategoriesWithServices(
            categories: List<UsercentricsCategory>,
            services: List<ServiceSettings>
        ): ArrayList<CategoryWithServices> = categories
            .filter { !it.e }

            .map { category ->
                val associatedTCFServices = services
                    .filter { it.categoryKey == category.a }
                // True when category.d is set or any matched service has consent status true.
                val isHeaderOnly = category.d
                        || associatedTCFServices.any { it.consent.status }

                CategoryWithServices(
                    category = category,
                    isHeaderOnly = isHeaderOnly,
                    tcfServices = associatedTCFServices
                )
            }
            .filter { it.tcfServices.isNotEmpty() }
            .let { ArrayList(it) }

        fun mapPurposes(data: TCFData): List<PurposeWithConsent> {
            // Sorted ascending by each item's c; a null e becomes consent false and a null g
            // becomes legitimate interest true.
            val purposes = data.b
                .sortedWith { o1, o2 -> o1.c.compareTo(o2.c) }
            return purposes.map {
                PurposeWithConsent(
                    consent = it.e ?: false,
                    legitimateInterestConsent = it.g ?: true,
                    data = it
                )
            }.toList()
        }

        fun mapSpecialFeatures(data: TCFData): List<SpecialFeatureWithConsent> {
            val features = data.c
                .sortedWith { o1, o2 -> o1.c.compareTo(o2.c) }
            return features.map {
                SpecialFeatureWithConsent(
                    consent = it.e ?: false,
                    data = it
                )
            }.toList()
        }
    }

}
