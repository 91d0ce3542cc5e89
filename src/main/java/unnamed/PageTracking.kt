/*
 * Turns a page type into at most one ConsentTracker.trackScreen call, keyed by the page's screen
 * name.
 */
package unnamed

import android.content.Context

/** Screen views of a tracked page, sent to the audience measurement when the page has a name there. */
object PageTracking {

    @JvmStatic
    fun trackScreen(
        context: Context,
        page: PageTrackingType,
        classifiedId: String?,
        firstInteraction: Boolean,
        impression: Boolean
    ) {
        // A null screen name means no call at all.
        page.gemiusScreenName?.let { ConsentTracker.trackScreen(context, it) }
    }
}
