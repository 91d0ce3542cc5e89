package unnamed;

import com.zenrinia.immoweb.whitelabel.WhiteLabelActivity;
import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment;

/**
 * Composable body that places the white-label host below the top padding unless shown inside
 * WhiteLabelActivity.
 */
public final class WhiteLabelContent implements Function3 {
  public final WhiteLabelFragment fragment;
  public final WhiteLabelNavigator navigator;

  public WhiteLabelContent(WhiteLabelFragment whiteLabelFragment, WhiteLabelNavigator whiteLabelNavigator) {
    this.fragment = whiteLabelFragment;
    this.navigator = whiteLabelNavigator;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ContentPadding paddingValues = (ContentPadding) obj;
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
    int intValue = ((Integer) obj3).intValue();
    paddingValues.getClass();
    // When the caller gave no stability bits for the padding, they are computed here: 4 if
    // changed, 2 if unchanged.
    if ((intValue & 6) == 0) {
      intValue |= composer.J(paddingValues) ? 4 : 2;
    }
    // Skips rendering when nothing changed and skipping is allowed; the else branch tells the
    // composer to skip.
    if (composer.q(intValue & 1, (intValue & 19) != 18)) {
      Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion.INSTANCE, 0.0f, this.fragment.getActivity() instanceof WhiteLabelActivity ? 0.0f : paddingValues.getTop(), 0.0f, 0.0f, 13);
      WhiteLabelFragment whiteLabelFragment = this.fragment;
      DeepLinksHandler handler = whiteLabelFragment.appDeepLinksHandler;
      DeepLinksHandler activeHandler = null;
      // The handler must be injected before composition; the check throws when it is missing.
      if (handler == null) {
        IntrinsicsKt.throwUninitialized("appDeepLinksHandler");
        throw null;
      }
      // Both argument flags default to true when not set; with deep links off, null is passed as
      // the handler.
      if (this.fragment.requireArguments().getBoolean("handleDeepLinks", true)) {
        activeHandler = handler;
      }
      WhiteLabelHost.render(modifier, this.navigator, activeHandler, this.fragment.requireArguments().getBoolean("allowNestedNavigation", true), composer, 0);
    } else {
      composer.C();
    }
    return Unit2.INSTANCE;
  }
}
