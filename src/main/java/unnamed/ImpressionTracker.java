/*
 * Logs an impression for the in-app message held by the display callbacks, then notifies every
 * registered subscriber. For non-test messages it starts an installation-id lookup, works out a
 * flag from whether the message carries a valid action, and logs a "fiam_impression" event with
 * that flag. Test messages skip the logging but still reach subscribers.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class ImpressionTracker implements Action {
    public final DisplayCallbacks callbacks;

    public ImpressionTracker(DisplayCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        final DisplayCallbacks l = this.callbacks;
        final ImpressionLogger logger = l.logger;
        InAppMessage inAppMessage = l.message;
        // A null logger throws NullPointerException here, before any logging or notification.
        logger.getClass();
        // Test messages skip both the installation-id lookup and the impression event.
        if (!inAppMessage.metadata.isTestMessage) {
            // The lookup finishes asynchronously; on success an InstallationIdListener runs on the
            // logger's executor.
            logger.installations.getId().addOnSuccessListener(logger.executor, new InstallationIdListener(logger, inAppMessage));
            boolean flag1 = true;
            boolean zB;
            // The flag ends true only when the message has no valid action: a card needs both
            // primary and secondary invalid, while modal, banner and image-only need their one
            // action invalid. Other types give false. For example, a card with a valid secondary
            // action and an invalid primary gives false.
            switch (inAppMessage.messageType) {
                case CARD:
                    final CardMessage cardMessage = (CardMessage) inAppMessage;
                    boolean flag1z=true;
                    zB = ImpressionLogger.isActionValid(cardMessage.primaryAction);
                    boolean flag2 = ImpressionLogger.isActionValid(cardMessage.secondaryAction);
                    if (zB || flag2) {
                        flag1z = false;
                    }
                    flag1 = flag1z;
                    break;
                case MODAL:
                    final ModalMessage modalMessage = (ModalMessage) inAppMessage;
                    final boolean flagB = ImpressionLogger.isActionValid(modalMessage.action);
                    if (flagB)
                        flag1 = false;
                    break;
                case BANNER:
                    final BannerMessage bannerMessage = (BannerMessage) inAppMessage;
                    boolean flagB2 = ImpressionLogger.isActionValid(bannerMessage.action);
                    if (flagB2)
                        flag1 = false;
                    break;
                case IMAGE_ONLY:
                    final ImageOnlyMessage imageOnlyMessage = (ImageOnlyMessage) inAppMessage;
                    boolean flagB3 = ImpressionLogger.isActionValid(imageOnlyMessage.action);
                    if (flagB3) {
                        flag1 = false;
                    }
                    break;
                default:
                    flag1 = false;
                    break;
            }


            logger.logEvent(inAppMessage, "fiam_impression", flag1);
        }
        CallbackRegistry l2 = logger.listenerRegistry;
        // Schedules one ListenerRunnable per registered subscriber on the registry's executor, which
        // tells the subscriber's listener of the impression.
        for (CallbackRegistry.ResultKey key : (Collection<CallbackRegistry.ResultKey>) l2.subscribers.values()) {
            Executor executor = l2.executor;
            // A null subscriber key throws NullPointerException before its task is scheduled.
            key.getClass();
            executor.execute(new ListenerRunnable(key, inAppMessage));
        }
    }
}
