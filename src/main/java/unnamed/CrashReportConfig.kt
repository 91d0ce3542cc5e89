/*
 * Carries crash reporting settings as a serializable bean whose constructor defaults describe the
 * baseline setup: which report fields to collect, logcat arguments, preference and settings keys
 * to include or exclude, attachment sources, retry policy, toast texts, report format and plugin
 * loading. Implementing Serializable lets the whole configuration be written out and restored as
 * one object. The logcat default asks for the last 100 lines with timestamps.
 */
package unnamed

import java.io.Serializable
import org.acra.ReportField
import org.acra.data.StringFormat
import org.acra.file.Directory

/**
 * ACRA configuration bean.
 */
class CrashReportConfig(
    sharedPreferencesName: String? = null,
    includeDropBoxSystemTags: Boolean = false,
    val additionalDropBoxTags: List<String> = emptyList(),
    dropboxCollectionMinutes: Int = 5,
    val logcatArguments: List<String> = listOf("-t", "100", "-v", "time"),
    val reportContent: List<ReportField> = ReportDefaults.DEFAULT_REPORT_FIELDS.toList(),
    val deleteUnapprovedReportsOnApplicationStart: Boolean = true,
    alsoReportToAndroidFramework: Boolean = false,
    val additionalSharedPreferences: List<String> = emptyList(),
    logcatFilterByPid: Boolean = true,
    val logcatReadNonBlocking: Boolean = false,
    val sendReportsInDevMode: Boolean = true,
    val excludeMatchingSharedPreferencesKeys: List<String> = listOf(),
    val excludeMatchingSettingsKeys: List<String> = listOf(),
    val buildConfigClass: Class<*>? = null,
    applicationLogFile: String? = null,
    applicationLogFileLines: Int = 100,
    applicationLogFileDir: Directory = Directory.FILES_LEGACY,
    val retryPolicyClass: Class<out RetryPolicy> = DefaultRetryPolicy::class.java,
    stopServicesOnCrash: Boolean = false,
    val attachmentUris: List<String> = emptyList(),
    val attachmentUriProvider: Class<out ContextListProvider> = DefaultAttachmentUriProvider::class.java,
    val reportSendSuccessToast: String? = null,
    val reportSendFailureToast: String? = null,
    val reportFormat: StringFormat = StringFormat.JSON,
    parallel: Boolean = true,
    val pluginLoader: PluginLoader = ReportSenderLoader(),
    val pluginConfigurations: List<FlagHolder> = emptyList(),
) : FlagHolder, Serializable {

    // Returns true unconditionally, so any isFlagged check on this configuration passes.
    override fun isFlagged(): Boolean = true
}
