/*
 * Shows and hides the soft keyboard for a view. The constructor picks a
 * WindowInsetsController-based implementation on API 30 and above, and one based on focus and
 * InputMethodManager below that. The API 30 path delegates to the base behaviour where its
 * controller is missing, and for showing it always runs the base step too.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewInsetsHelper {

    public final BaseController impl;

    public static final class Api30Controller extends BaseController {
        /**
         * Set by the ViewInsetsHelper constructor right after creation; it holds the same view
         * passed to the base class.
         */
        public View controllerView;

        @Override
        public final void showKeyboard() {
            View view = this.controllerView;
            // Below API 33, InputMethodManager.isActive() is called first, before the insets
            // request.
            if (view != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
            WindowInsetsController windowInsetsController = null;
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            }
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            }
            // The base focus-and-post step runs even after the insets show request, so focus is
            // also set.
            super.showKeyboard();
        }

        public Api30Controller(View view) {
            super(view);
        }

        @Override
        public final void hideKeyboard() {
            View view = this.controllerView;
            WindowInsetsController windowInsetsController = null;
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            }
            if (windowInsetsController != null) {
                // The flag starts false and is checked right after the listener is registered.
                AtomicBoolean flag = new AtomicBoolean(false);
                InsetsChangedListener listener = new InsetsChangedListener(flag);
                windowInsetsController.addOnControllableInsetsChangedListener(listener);
                // When the flag is still false after registration, the keyboard is also hidden
                // directly through InputMethodManager.
                if (!flag.get() && view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The listener is removed before the hide request, so it does not outlive this
                // call.
                windowInsetsController.removeOnControllableInsetsChangedListener(listener);
                windowInsetsController.hide(WindowInsets.Type.ime());
                return;
            }
            // Without a WindowInsetsController, hiding falls back to InputMethodManager.
            super.hideKeyboard();
        }
    }

    public static class BaseController extends InsetsBase {
        public final View view;

        public BaseController(View view2) {
            this.view = view2;
        }

        /**
         * Picks the view to act on. A text editor, or a view in edit mode, takes focus itself;
         * otherwise the root's currently focused view is used, then a fixed root view by id. The
         * action is posted only if that view has window focus.
         */
        public void showKeyboard() {
            View view = this.view;
            if (view != null) {
                View view2 = null;
                if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                    view.requestFocus();
                    view2 = view;
                } else {
                    view2 = view.getRootView().findFocus();
                }
                if (view2 == null && (view2 = view.getRootView().findViewById(16908290)) == null) {
                    view2 = null;
                }
                if (view2 != null && view2.hasWindowFocus()) {
                    view2.post(new PostedViewAction(view2, 0));
                }
            }
        }

        public void hideKeyboard() {
            View view = this.view;
            // A null view makes this a no-op; otherwise the keyboard is hidden using the view's
            // window token.
            if (view != null) {
                Object systemService = view.getContext().getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static class InsetsBase {
    }

    public ViewInsetsHelper(View view) {
        // The Api30 controller is chosen from API 30 on, since WindowInsetsController exists only
        // there.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Controller controller = new Api30Controller(view);
            controller.controllerView = view;
            this.impl = controller;
            return;
        }
        this.impl = new BaseController(view);
    }
}
