/*
 * Captures the arguments of one PropertyCards.PropertyContent call so it can be replayed later as
 * a two-argument function taking a composer and an Integer. invoke casts the first argument to the
 * composer and null-checks the second through getClass before making the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableCall implements Function2 {
  public final CustomerIdentity identity;
  public final Modifier modifier;
  public final float size;
  public final dzf titleStyle;
  public final dzf subtitleStyle;
  public final int defaultFlags;

  public ComposableCall(
      CustomerIdentity identity,
      Modifier modifier,
      float size,
      dzf titleStyle,
      dzf subtitleStyle,
      int changed,
      int defaultFlags) {
    this.identity = identity;
    this.modifier = modifier;
    this.size = size;
    this.titleStyle = titleStyle;
    this.subtitleStyle = subtitleStyle;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
    ((Integer) obj2).getClass();
    // Replays the call with the stored identity, modifier, size, both styles and defaultFlags,
    // passing BitUtil.updateFlags(393) as the changed mask.
    PropertyCards.PropertyContent(
        identity,
        modifier,
        size,
        titleStyle,
        subtitleStyle,
        composer,
        BitUtil.updateFlags(393),
        defaultFlags);
    return Unit.INSTANCE;
  }
}
