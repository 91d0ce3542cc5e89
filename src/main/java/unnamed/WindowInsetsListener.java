/*
 * Keeps a parent ViewGroup and answers window insets by handing that parent, cast to InsetsParent,
 * along with the insets to ViewCompatHelper.applyWindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WindowInsetsListener implements ExecutorProvider2 {
  public final ViewGroup parent;

  public WindowInsetsListener(Host unused, WebView parent) {
    this.parent = parent;
  }

  public WindowInsetsListener(InsetsParent parent) {
    this.parent = parent;
  }

  public com.urbanairship.actions.e passThrough(com.urbanairship.actions.e listener) {
    return listener;
  }

  @Override
  public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
    // The stored parent must be an InsetsParent at this point. A parent of any other type makes
    // this cast throw ClassCastException.
    return ViewCompatHelper.applyWindowInsets((InsetsParent) this.parent, insets);
  }
}
