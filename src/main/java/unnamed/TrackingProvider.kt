/*
 * Lists tracking providers, each tied to a fixed opaque identifier string held in value.
 */
package unnamed

enum class TrackingProvider(val value: String) {
    IMMOWEB_PROFILE_ENRICHEMENT("2-cQfOz_zwV2ox"),
    GEMIUS("rycTeqVoOiZm"),
    AIRSHIP_PUSH("QLkByN66KOJOBJ"),
    AIRSHIP_TRACKING("KvOkQK4IPIx-_j"),
    FIREBASE("HkocEodjb7"),
    FIREBASE_CRASHLYTICS("cE0B0wy4Z"),
    GOOGLE("diWdt4yLB"),
    CRITEO("HyeqVsdjWX"),
    ADJUST("Jy6PlrM3"),
}
