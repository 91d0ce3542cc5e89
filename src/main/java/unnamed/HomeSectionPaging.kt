/*
 * Holds the small value types of home-section paging: the sections loaded so far with the key of
 * the next load, a load state that is either one of two shared constants or an error carrying a
 * string resource, and an error code.
 */
package unnamed

import androidx.annotation.StringRes
import com.zenrinia.library.model.HomeSection

// Pieces that HomeSectionDataSource names and the first commit holds nowhere, written from its
// calls.

/** The sections loaded so far and the index of the next section type to load (null: all loaded). */
class CurrentPage(val sections: List<HomeSection>, val nextKey: Int?)

/** Where a load of home sections stands; an error carries the message to show. */
class SectionLoadState private constructor(val status: LoadStatus, @StringRes val messageRes: Int? = null) {
    /**
     * LOADING and SUCCESS are single shared instances, so they can be compared by identity; error
     * builds a new state on each call, and its message may be null.
     */
    companion object {
        @JvmField
        val LOADING = SectionLoadState(LoadStatus.LOADING)

        @JvmField
        val SUCCESS = SectionLoadState(LoadStatus.SUCCESS)

        fun error(@StringRes messageRes: Int?) = SectionLoadState(LoadStatus.ERROR, messageRes)
    }
}

/** The code an error answer gives (Error's newErrorCode); nothing reads its value yet. */
class ErrorCode3(val code: String?)
