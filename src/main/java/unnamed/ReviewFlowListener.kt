/*
 * Receives the result of Play's review-info request and, when it succeeded, starts the in-app
 * review flow with the same ReviewManager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * LeadUtils.requestReview's listener, written from its call: once Play gives the review flow, it
 * is launched over the activity that asked; a failed request or a context that is no activity
 * shows nothing.
 */
class ReviewFlowListener(private val context: Context, private val manager: ReviewManager) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // task.result is read only after isSuccessful, because reading a failed task's result
        // throws.
        if (task.isSuccessful && context is Activity) manager.launchReviewFlow(context, task.result)
    }
}
