/*
 * Consent repository that loads settings and vendors for a language through a task runner. Each
 * load wraps the caller's callbacks in handlers attached to the returned task. The legal link is
 * read synchronously from settings the settings manager already holds.
 */
package unnamed

class ConsentRepositoryImpl(
    val repository: TaskRunner,
    val cache: SettingsCache,
    val analytics: ConsentAnalytics?,
    val settingsManager: SettingsManager,
): ConsentRepository {

    override fun fetchSettings(
        lang: String,
        onSuccess: SettingsCallback,
        onFailure: SettingsErrorCallback
    ) {
        val task = repository.run(LoadSettingsCall(this, lang, null))
        task.onSuccess(SettingsSuccessHandler(this, onSuccess))
        task.onFailure(SettingsFailureHandler(this, onFailure))
    }

    override fun fetchVendors(
        lang: String,
        onSuccess: VendorsCallback,
        onFailure: VendorsErrorCallback
    ) {
        val task = repository.run(LoadVendorsCall(this, lang, null))
        task.onSuccess(VendorsSuccessHandler(this, onSuccess))
        task.onFailure(VendorsFailureHandler(this, onFailure))
    }

    override fun getLegalLink(): LegalLink? {
        // Returns null when legal info, its links or the legal link is missing at any step.
        return settingsManager.getSettings().legalInfo?.links?.legalLink
    }
}
