package unnamed

import android.view.View
import androidx.compose.ui.R

/**
 * Waits on the recomposer's state and clears the view's composition context
 * if it still points to this recomposer.
 */
suspend fun Recomposer.unsetJob(view: View) {
    try {
        FlowTerminals.first(stateFlow, RecomposerJoinContinuation(2, null))
    } finally {
        // The finally block also runs on cancellation; the tag is cleared only while it still
        // points here.
        if (view.compositionContext() === this) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
