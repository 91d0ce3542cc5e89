/*
 * The constructor used sets kind, which picks the branch in transform(). Kind 0 runs the Supplier2
 * it is given on the view host's looper: at once when the caller is already on it, otherwise by
 * posting a PostAction to the view's handler. Kind 1 stores the given string in the ska it
 * receives under PreferenceWriter.KEY, then passes both to writeKey.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

// Runs an action on the view's thread, or writes a preference value.
public final class MainThreadAction implements Transformer2 {
    /**
     * 0 selects the view-host branch; transform() treats any other value, here 1, as the
     * preference branch.
     */
    public final int kind;
    public final Object target;

    public MainThreadAction(final PreferenceWriter _target, final String _new) {
        super();
        kind = 1;
        target = _new;
    }

    public MainThreadAction(final ViewHost _host) {
        super();
        kind = 0;
        target = _host;
    }

    @Override
    public final Object transform(Object value) {
        int localKind = kind;
        Object localTarget = target;
        switch(localKind) {
            case 0: {
                ViewHost host = (ViewHost) localTarget;
                Supplier2 action = (Supplier2) value;
                View view = host.view;
                Handler handler = view.getHandler();
                Looper looper;
                // A view that is not attached to a window has no handler, which leaves looper
                // null.
                if (handler != null)  {
                    looper = handler.getLooper();
                } else  {
                    looper = null;
                }

                // If the calling thread has no looper either, both values are null, they match,
                // and the action runs at once.
                if (looper == Looper.myLooper())  {
                    action.get();
                } else  {
                    Handler viewHandler = view.getHandler();
                    // With no handler, the action is dropped and never runs.
                    if (viewHandler != null)  {
                        viewHandler.post(new PostAction(action, 0));
                    }
                }

                return Unit2.INSTANCE;
            }
            default: {
                String newValue = (String) localTarget;
                ska preferences = (ska) value;
                preferences.e(PreferenceWriter.KEY, newValue);
                PreferenceWriter.writeKey(preferences, newValue);
                // Unlike kind 0, which returns Unit2.INSTANCE, this branch returns null.
                return null;
            }
        }
    }

}
