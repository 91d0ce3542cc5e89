package unnamed

/**
 * Each implementation stands for one SdkFeature and receives session details for crash reporting.
 */
interface CrashReportingFeature {
    enum class SdkFeature { CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI }

    /**
     * Represents whether this feature is currently activated.
     */
    fun isActive(): Boolean

    /**
     * Session details handed to crash reporting.
     *
     * @property sessionId the identifier of the session.
     */
    data class SessionDetails(val sessionId: String)

    fun setSessionDetails(sessionDetails: SessionDetails)

    /**
     * @return the [SdkFeature] this instance stands for
     */
    fun getFeature(): SdkFeature
}
