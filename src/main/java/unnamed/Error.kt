/*
 * Describes an error screen as optional title, message and image resource ids, plus a numeric
 * code, a login flag, a newer error code and extra data. The companion object holds ready-made
 * presets for common cases such as no connection, an unavailable service and empty results.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenrinia.immoweb.R
import com.zenrinia.library.data.apiResponse.ErrorExtras

data class Error @JvmOverloads constructor(
    @StringRes
    val titleRes: Int? = null,
    @StringRes
    val messageRes: Int? = null,
    @DrawableRes
    val imageRes: Int? = null,
    var code: Int = 0,
    val allowLogin: Boolean = false,
    val newErrorCode: ErrorCode3? = null,
    val extras: ErrorExtras? = null,
) {
    companion object {
        @JvmField val NoInternetError = Error(
            titleRes = R.string.no_internet_connexion,
            messageRes = R.string.no_internet_connection_error,
            imageRes = R.drawable.ic_error_noservice,
        )
        @JvmField val ServiceUnavailableError = Error(
            titleRes = R.string.functionality_temporary_not_available,
            messageRes = R.string.server_not_responding_error,
            imageRes = R.drawable.ic_error_noservice,
        )
        /**
         * The title is left null here, so only a message and an image are set.
         */
        @JvmField val NoResultsError = Error(
            messageRes = R.string.no_results_error_message,
            imageRes = R.drawable.ic_error_noresults,
        )
        /**
         * allowLogin marks errors for features that need a signed-in user. This preset and
         * SavedHomesLoginError share the same message and icon and differ only in title.
         */
        @JvmField val SaveSearchLoginError = Error(
            titleRes = R.string.save_search,
            messageRes = R.string.not_logged_feature,
            imageRes = R.drawable.ic_login,
            allowLogin = true,
        )
        @JvmField val SavedSearchesEmptyError = Error(
            titleRes = R.string.saved_searches,
            messageRes = R.string.you_have_no_saved_search_yet,
            imageRes = R.drawable.ic_all_savedsearch,
        )
        @JvmField val SavedHomesLoginError = Error(
            titleRes = R.string.saved_homes,
            messageRes = R.string.not_logged_feature,
            imageRes = R.drawable.ic_login,
            allowLogin = true,
        )
        @JvmField val SavedHomesEmptyError = Error(
            titleRes = R.string.saved_homes,
            messageRes = R.string.you_have_not_saved_any_homes_yet,
            imageRes = R.drawable.ic_error_nosavedproperties,
        )
    }
}
