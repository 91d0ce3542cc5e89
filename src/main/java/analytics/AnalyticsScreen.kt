/*
 * The only entry, PROPERTY_DETAIL, carries the name it is reported under as analyticName.
 */
package analytics

/** The screens that analytics events name, by the name they are reported under (the detail page's is ClassifiedAnalytics' "classified_detail"). */
enum class AnalyticsScreen(val analyticName: String) {
    PROPERTY_DETAIL("classified_detail"),
}
