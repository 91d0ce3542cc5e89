/*
 * Applies window insets to the profile screen. The view receiving the insets gets left, top and
 * right padding from them, and keeps its own bottom padding. The binding's content view gets the
 * side insets, plus a bottom padding equal to the inset bottom added to the bottom view's own
 * bottom padding. The insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenrinia.immoweb.fragment.ProfileFragment;

public final class InsetsListener implements OnApplyWindowInsetsListener {
  public final ProfileFragment fragment;

  public InsetsListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    // The getClass calls here act only as null checks and throw NullPointerException on a null
    // view, insets or binding.
    view.getClass();
    Insets insets = windowInsetsCompat.getInsets(647);
    insets.getClass();
    view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
    ProfileBinding binding = this.fragment.binding;
    binding.getClass();
    View contentView = binding.contentView;
    // For example, an inset bottom of 48 and a bottom view padding of 16 give the content view a
    // bottom padding of 64.
    int bottom = insets.bottom + binding.bottomView.getPaddingBottom();
    contentView.setPadding(insets.left, contentView.getPaddingTop(), insets.right, bottom);
    return windowInsetsCompat;
  }
}
