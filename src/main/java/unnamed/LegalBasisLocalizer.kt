/*
 * Contract for reading the current legal basis localization and loading one per language,
 * optionally forced.
 */
package unnamed

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal interface LegalBasisLocalizer {
    fun getLocalization(): LegalBasisLocalization?
    suspend fun loadLocalization(language: String?, forceReload: Boolean): Any?
}
