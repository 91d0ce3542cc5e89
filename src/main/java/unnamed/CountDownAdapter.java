/*
 * CountDownTimer with a one-second tick interval that ignores ticks and calls the listener's
 * onFinish once the given time has elapsed.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountDownAdapter extends CountDownTimer {

    public final CountdownController.CountdownListener listener;

    public CountDownAdapter(long millisInFuture, CountdownController.CountdownListener listener) {
        super(millisInFuture, 1000L);
        this.listener = listener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        listener.onFinish();
    }
}
