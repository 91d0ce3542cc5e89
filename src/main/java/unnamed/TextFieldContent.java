/*
 * Compose content lambda whose two constructors pick the body. Index 0 renders TextFieldSection
 * with the stored modifier and callback. Index 1 lays out a column spaced by 24 that holds the
 * agency section of the property-details state. The index, target and extra are fixed at
 * construction, and the second argument of invoke carries the changed flags.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

  public final int $idx;
  public final Object target;
  public final Object extra;

  public TextFieldContent(Modifier modifier, Callback3 callback, int flags) {
    super();
    this.$idx = 0;
    this.target = modifier;
    this.extra = callback;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    int idx = this.$idx;
    Object extra = this.extra;
    Object target = this.target;
    switch (idx) {
      case 0: {
        Modifier modifier = (Modifier) target;
        Callback3 callback = (Callback3) extra;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
        ((Integer) second).getClass();
        TextFieldSection.render(modifier, callback, composer, ChangedFlags.update(49));
        return Unit.INSTANCE;
      }
      default: {
        PropertyDetailsContent.PropertyDetailsState state = (PropertyDetailsContent.PropertyDetailsState) target;
        ClassifiedDetailPresenter presenter = (ClassifiedDetailPresenter) extra;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
        int changed = (Integer) second;
        // The first argument is the low bit of changed, and the second is whether its low two bits
        // differ from 2. When the call returns false, only composer.C runs and none of the layout
        // below does.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
          LayoutPolicy policy = ColumnPolicies.column(
              new Spacing.Spaced(24.0F, true, new SpacingAlignment()), Alignments.Defaults.start, composer, 6);
          int keyHash = Long.hashCode(composer.l());
          LocalValues locals = composer.n();
          Modifier modifier = ModifierMaterializer.materialize(Modifier.Base.INSTANCE, composer);
          UiNode.Companion.getClass();
          // A null result from composer.k leads to ComposerErrors.invalidApplier; the throw null
          // only marks this path as not returning.
          if (composer.k() == null) {
            ComposerErrors.invalidApplier();
            throw null;
          }
          composer.A();
          if (composer.g()) {
            composer.x(NodeFactories.NODE_CONSTRUCTOR);
          } else {
            composer.p();
          }

          // Measure policy, locals, key hash and modifier are written in this order through
          // updateIfChanged, with insertUnit between the key hash and the modifier.
          NoopCodec.updateIfChanged(UiNode.Setters.setMeasurePolicy, composer, policy);
          NoopCodec.updateIfChanged(UiNode.Setters.setLocals, composer, locals);
          Integer keyHashValue = keyHash;
          NoopCodec.updateIfChanged(UiNode.Setters.setCompositeKeyHash, composer, keyHashValue);
          NoopCodec.insertUnit(composer);
          NoopCodec.updateIfChanged(UiNode.Setters.setModifier, composer, modifier);
          PropertyDetailsContent.PropertyDetailsState.AgencyInfo agencyInfo = state.agencyInfo;
          if (agencyInfo == null) {
            // Each branch uses its own group key, so the layout with an agency and the layout
            // without one stay distinct.
            composer.K(503267346);
            composer.E();
          } else {
            composer.K(503267347);
            Context context = (Context) composer.L(ContextKeys.localContext);
            boolean invalid = composer.w(presenter) | composer.w(context);
            Object action = composer.v();
            // The LambdaAction is stored in the composer slot and rebuilt only when the presenter
            // or context changed or the slot holds androidx.compose.runtime.a.a_2.a.
            if (invalid || action == androidx.compose.runtime.a.a_2.a) {
              action = new LambdaAction(1, presenter, context);
              composer.r(action);
            }

            AgencyInfoSection.render(agencyInfo, (Function1) action, null, composer, 0);
            composer.E();
          }

          composer.s();
        } else {
          composer.C();
        }

        return Unit.INSTANCE;
      }
    }
  }

  public TextFieldContent(PropertyDetailsContent.PropertyDetailsState state, ClassifiedDetailPresenter presenter) {
    super();
    this.$idx = 1;
    this.target = state;
    this.extra = presenter;
  }
}
