/*
 * Single-argument callback whose behaviour is chosen by mode. Mode 0 treats the value as a link
 * and asks the captured native ad renderer to open it with the ad view's context. Any other mode
 * records the value as watched by a snapshot flow manager. It keeps one object in a field and
 * switches to a set only when a second object arrives.
 */
package unnamed;

import android.content.Context;

public final class DispatchingCallback implements Transformer2 {
    public final int mode;
    public final Object target;

    public DispatchingCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object transform(Object value) {
        Unit2 result = null;
        switch(this.mode) {
            case 0: {
                OptOutNativeAdRenderer renderer = (OptOutNativeAdRenderer)this.target;
                String link = (String)value;
                // The getClass calls act as null checks and throw NullPointerException for a null
                // link or context.
                link.getClass();
                Context context = renderer.adView.getContext();
                context.getClass();
                renderer.openLink(context, link, null);
                result = Unit2.INSTANCE;
                break;
            }
            default: {
                SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager)this.target;
                ChannelSender subscription = manager.subscription;
                // Throws NullPointerException when the manager has no subscription.
                subscription.getClass();
                if (!IntrinsicsKt.equalsNullable(manager.subscription, subscription)) {
                    Preconditions4.failIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ObjectSet2<Object> watchSet = manager.workingWatchSet;
                Object soleWatchedObject = manager.workingSoleWatchedObject;
                // At most one of workingSoleWatchedObject and workingWatchSet is non-null. For
                // example, the values a, b and c give sole=a, then the set {a, b} with the sole
                // field cleared, then {a, b, c}.
                if (watchSet == null) {
                    if (soleWatchedObject == null) {
                        manager.workingSoleWatchedObject = value;
                    } else {
                        ObjectSet2<Object> newSet = ObjectSets.create();
                        newSet.add(soleWatchedObject);
                        newSet.add(value);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatchedObject != null) {
                        Preconditions4.failIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    watchSet.add(value);
                }

                result = Unit2.INSTANCE;
                break;
            }
        }

        return result;
    }
}
