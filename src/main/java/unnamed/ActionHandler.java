/*
 * Runs one of two callbacks, picked by the kind code fixed at construction. With kind 0 the
 * payload is a Context and the argument an AgencyStory, and the story's agencyId goes to
 * AuthNavigator.openCustomerById. With any other kind the payload is a GestureView and the
 * argument a gesture event, which goes to the view's current listener. The nested StateAction
 * edits or reads its argument in the same kind-coded way. Side-effect cases return Unit.INSTANCE
 * to satisfy the function interface.
 */
package unnamed;

import android.content.Context;

import be.zenrinia.component.agencystory.AgencyStory;

import com.zenrinia.library.activity.AgencyStoryFullScreenActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
   public final Object payload;
   public final int kind;

   public ActionHandler(Object payload, int kind) {
      super();
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object object) {
      return transform(object);
   }

   public final Object transform(Object object) {
      // The payload's expected type depends on kind, so a payload that does not match its kind
      // fails with ClassCastException at the cast below.
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            Context context = (Context) payload;
            AgencyStory agencyStory = (AgencyStory) object;
            int DEFAULT_INDEX = AgencyStoryFullScreenActivity.DEFAULT_INDEX;
            AuthSettings authSettings = AuthNavigator.ClassifiedStatsHelper;
            AuthNavigator.openCustomerById(context, agencyStory.agencyId);
            return Unit.INSTANCE;
         default:
            GestureView gestureView = (GestureView) payload;
            com.urbanairship.android.layout.gestures.c event = (com.urbanairship.android.layout.gestures.c) object;
            // The listener is read at call time, so a listener set after construction still gets
            // the event.
            GestureView.Listener listener = gestureView.listener;
            // With no listener the event is dropped without error.
            if (listener != null) {
               listener.onGesture(event);
            }
            return Unit.INSTANCE;
      }
   }

    /**
     * Kind 0 sets every flag true except restricted, kind 1 returns the listing's networkState,
     * kind 2 marks a cache entry as send-requested, and kind 3 deactivates a cache entry.
     */
    public static final class StateAction implements Transformer2 {
        public final int kind;

        public StateAction(int i2) {
            this.kind = i2;
        }

        @Override
        public final Object transform(Object obj) {
            switch (this.kind) {
                case 0:
                    ConfigFlags configFlags = (ConfigFlags) obj;
                    configFlags.enabled = true;
                    configFlags.visible = true;
                    configFlags.restricted = false;
                    configFlags.interactive = true;
                    configFlags.persistent = true;
                    return Unit.INSTANCE;
                case 1:
                    ListingClassifieds listingClassifieds = (ListingClassifieds) obj;
                    return listingClassifieds.networkState;
                case 2:
                    ((CacheEntry) obj).sendRequested = true;
                    return Unit.INSTANCE;
                case 3:
                    CacheEntry cacheEntry = (CacheEntry) obj;
                    // The check means setActive is only called when the state actually changes.
                    if (cacheEntry.isActive()) {
                        cacheEntry.setActive(false);
                    }
                    return Unit.INSTANCE;
                default:
                    ResourceTable.ResourceEntry resourceEntry = (ResourceTable.ResourceEntry) obj;
                    return Unit.INSTANCE;
            }
        }
    }
}
