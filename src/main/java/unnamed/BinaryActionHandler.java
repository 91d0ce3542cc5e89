/*
 * Two-argument callback whose behavior is picked by kind. Kind 0 attaches a SubcomposeHost to a
 * layout node's subcomposition state and applies the host's reuse policy to it. Any other kind
 * launches the modal layout screen for a DisplayArgs. The binder field holds the object the chosen
 * branch casts and uses, so kind and binder must match: a SubcomposeHost for 0 and a
 * ForegroundTracker otherwise. A mismatch fails with ClassCastException when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.android.layout.display.DisplayArgsLoader;
import com.urbanairship.android.layout.ui.ModalActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class BinaryActionHandler implements PairFunction {
    public final int kind;
    public final Object binder;

    public BinaryActionHandler(Object obj, int i) {
        kind = i;
        binder = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                SubcomposeHost host = (SubcomposeHost) binder;
                ReusePolicy reusePolicy = host.reusePolicy;
                LayoutTreeNode node = (LayoutTreeNode) first;
                SubcomposeHost receiver = (SubcomposeHost) second;
                SubcompositionsState state = node.subcompositionsState;
                // The state is created on first use and stored on the node, so later calls for the
                // same node reuse it, along with the reuse policy it was built with.
                if (state == null) {
                    state = new SubcompositionsState(node, reusePolicy);
                    node.subcompositionsState = state;
                }
                // The host must hold the state before requireState() is called on the next line.
                host.state = state;
                host.requireState().makeConsistent();
                SubcompositionsState current = host.requireState();
                // A changed reuse policy invalidates the kept slots, so re-measure the root.
                if (current.reusePolicy != reusePolicy) {
                    current.reusePolicy = reusePolicy;
                    current.disposeOrReuse(false);
                    LayoutTreeNode.requestRemeasure(current.root, false, 7);
                }
                return Unit.INSTANCE;
            }
            default: {
                ForegroundTracker foregroundTracker = (ForegroundTracker) binder;
                Context contxt = (Context) first;
                DisplayArgs displayArgs = (DisplayArgs) second;
                // These getClass() calls act as null checks: a null context or null args throws
                // NullPointerException here, before anything is stored.
                contxt.getClass();
                displayArgs.getClass();

                Intent intent = new Intent(contxt, ModalActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LinkedHashMap loaders = DisplayArgsLoader.b;
                // The display args are stored in the loader's static map under a new id. Only a
                // DisplayArgsLoader carrying that id goes into the intent, never the args object
                // itself.
                String loaderId = Ids.newId();
                DisplayArgsLoader.b.put(loaderId, displayArgs);
                Intent launchIntent = intent.putExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER",
                        new DisplayArgsLoader(loaderId));
                launchIntent.getClass();

                // The last entry of the tracker's resumed activities, if there is one, launches
                // the modal with a scene transition. Otherwise the given context starts it, which
                // the NEW_TASK flag set above allows even for a context that is not an Activity.
                List list = Collections.unmodifiableList(foregroundTracker.resumedActivities);
                list.getClass();
                Activity activity = (Activity) CollectionUtils.lastOrNull(list);
                if (activity != null) {
                    activity.startActivity(launchIntent,
                            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                } else {
                    contxt.startActivity(launchIntent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
