/*
 * Handles completion of a review-info request. On success it starts the review flow for the
 * activity with the returned ReviewInfo and attaches a ReviewCompletionListener to that flow. On
 * failure it logs the error and calls the activity's n(), which the log message calls the dialog
 * fallback.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.urbanairship.UALog;
import com.urbanairship.actions.RateAppActivity;

public final class RateAppReviewListener implements OnCompleteListener {
    public final com.google.android.play.core.review.b reviewManager;
    public final RateAppActivity activity;

    public RateAppReviewListener(com.google.android.play.core.review.b reviewManager, RateAppActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int traceLocation = RateAppActivity.I;
        // A null task throws NullPointerException before the activity is used.
        if (task == null) throw null;
        RateAppActivity rateAppActivity = this.activity;
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, so a failed task never reaches the cast.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            this.reviewManager.a(rateAppActivity, reviewInfo).addOnCompleteListener(new ReviewCompletionListener(rateAppActivity));
        } else {
            UALog.d("In-app review request failed, falling back to dialog");
            rateAppActivity.n();
        }
    }
}
