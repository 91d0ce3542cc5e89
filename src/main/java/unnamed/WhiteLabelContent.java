/*
 * Compose content lambda for the white-label screen, called with padding values, a composer and
 * change flags. Unless Compose can skip it, it renders WhiteLabelHost. WhiteLabelHost receives a
 * top-padded modifier, the navigator, an optional deep link handler and a nested-navigation flag
 * read from the fragment arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenrinia.immoweb.activity.DeepLinksHandler;
import com.zenrinia.immoweb.whitelabel.WhiteLabelActivity;
import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WhiteLabelContent implements Function3<Object, Object, Object, Object> {
  public final WhiteLabelFragment fragment;
  public final WhiteLabelNavigator navigator;

  public WhiteLabelContent(WhiteLabelFragment fragment, WhiteLabelNavigator navigator) {
    this.fragment = fragment;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    PaddingValues paddingValues = (PaddingValues) first;
    Composer composer = (Composer) second;
    int changed = ((Integer) third).intValue();
    paddingValues.getClass();
    // If the caller has not set either bit in 6, the composer is asked about the padding: 4 marks
    // it changed and 2 marks it unchanged.
    if ((changed & 6) == 0) {
      changed |= composer.changed(paddingValues) ? 4 : 2;
    }
    // Example: changed 16 with unchanged padding becomes 18, so the first argument is false and
    // the body may be skipped; 16 with changed padding becomes 20, so it runs.
    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
      // Top padding is 0 inside WhiteLabelActivity and otherwise comes from the top of
      // paddingValues.
      Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, this.fragment.getActivity() instanceof WhiteLabelActivity ? 0.0f : PaddingModifiers.top(paddingValues), 0.0f, 0.0f, 13);
      WhiteLabelFragment whiteLabelFragment = this.fragment;
      DeepLinksHandler handler = whiteLabelFragment.appDeepLinksHandler;
      DeepLinksHandler activeHandler = null;
      if (handler == null) {
        // An unset handler throws UninitializedPropertyAccessException, so the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("appDeepLinksHandler");
        throw null;
      }
      // A missing handleDeepLinks argument counts as true; when it is false, WhiteLabelHost gets a
      // null handler.
      if (this.fragment.requireArguments().getBoolean("handleDeepLinks", true)) {
        activeHandler = handler;
      }
      // A missing allowNestedNavigation argument also counts as true; requireArguments throws if
      // the fragment has no arguments.
      WhiteLabelHost.render(modifier, this.navigator, activeHandler, this.fragment.requireArguments().getBoolean("allowNestedNavigation", true), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
