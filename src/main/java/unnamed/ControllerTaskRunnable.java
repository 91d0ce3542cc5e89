/*
 * Runnable that does one of two jobs chosen by kind. Kind 0 passes a GetCredentialException to the
 * sign-in intent controller through e().a(...). Any other kind requests an upload at priority
 * HIGHEST for an EventSender's transport, then counts down a CountDownLatch.
 */
package unnamed;

import android.util.Log;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import java.util.concurrent.CountDownLatch;

public final class ControllerTaskRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public final Object payload;

    public ControllerTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0x00:
                final CredentialProviderGetSignInIntentController controller;
                final GetCredentialException resultant;

                // The types of target and payload must match kind; a mismatched pair fails here
                // with ClassCastException.
                controller = (CredentialProviderGetSignInIntentController)target;
                resultant = (GetCredentialException)payload;

                controller.e().a(resultant);

                break;

            default:
                final EventSender sender;
                final CountDownLatch latch;

                sender = (EventSender)target;
                latch = (CountDownLatch)payload;

                // Any exception raised inside this try is swallowed, so a failing upload does not
                // escape run.
                try {
                    EventTransport<EventPayload> transport = sender.transport;
                    SchedulerKey priority = SchedulerKey.HIGHEST;
                    // Only a DefaultTransport supplies the context used for the upload; for any
                    // other transport nothing is uploaded.
                    if (transport instanceof DefaultTransport) {
                        DefaultTransport transportImpl = (DefaultTransport) transport;
                        PriorityContext context = transportImpl.context.withPriority(priority);
                        RuntimeHolder.getInstance().uploader.upload(context, 1);
                    } else if (Log.isLoggable(LogTags.tag("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (Exception ignored) {
                }

                // Release the waiting thread even when sending failed.
                latch.countDown();

                break;
        }
    }
}
