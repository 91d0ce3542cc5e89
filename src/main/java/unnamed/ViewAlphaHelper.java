/*
 * Reads and writes a view's alpha through the transition-alpha API. After that API throws
 * NoSuchMethodError it switches to the plain view alpha.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public class ViewAlphaHelper {
    /**
     * Static, so it is shared by all instances; once cleared it stays false.
     */
    public static boolean useTransitionApi = true;

    public static final class TransitionAlphaApi {
        public static void setTransitionAlpha(View view, float alpha) {
            view.setTransitionAlpha(alpha);
        }

        public static float getTransitionAlpha(View view) {
            return view.getTransitionAlpha();
        }

    }

    public static boolean fieldLookupDone;
    public static Field transitionAlphaField;

    public float getAlpha(View view) {
        if (useTransitionApi) {
            try {
                return TransitionAlphaApi.getTransitionAlpha(view);
            } catch (NoSuchMethodError e) {
                // transition alpha is unavailable; use the plain alpha from now on
                useTransitionApi = false;
            }
        }
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        // The getter and setter clear the same flag, so a failure in either one switches both to
        // plain alpha.
        if (useTransitionApi) {
            try {
                TransitionAlphaApi.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                // transition alpha is unavailable; use the plain alpha from now on
                useTransitionApi = false;
            }
        }
        view.setAlpha(alpha);
    }
}
