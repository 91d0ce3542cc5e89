/*
 * Packs three Compose lambda bodies into one Function3, chosen by switchId, with content cast to a
 * different type in each case. Case 0 turns a modifier into a fixed or full width by the
 * remembered window size class. Case 1 renders a slot's content. Any other id supplies
 * composition-local values resolved from the lambda's data and then shows the lambda's content
 * through them.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeSwitchLambda implements Function3 {
    public final int switchId;
    public final Object content;

    public ComposeSwitchLambda(Object content, int switchId) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.switchId) {
            case 0: {
                PaneState block = (PaneState) this.content;
                Modifier2 modifier = (Modifier2) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                composer.K(-1941890511);
                // A null width class takes the full-width branch below, the same as any class
                // other than 1 or 2.
                WidthClass widthClass = ActivityWindowSize.rememberWindowSize(composer);
                // Size classes 1 and 2 get a fixed width, every other case fills the available width
                Modifier2 res = ((widthClass == null || widthClass.value != 1) && (widthClass == null || widthClass.value != 2))
                        ? Modifiers.fillMaxWidth(Modifiers.withDefaults(modifier), 1.0f)
                        : Modifiers.width(Modifiers.withDefaults(modifier), 400f);
                composer.E();
                return res;
            }
            case 1: {
                SlotContent metadata = (SlotContent) this.content;
                ColumnScope2 columnScope = (ColumnScope2) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int i = (int) (Integer) p3;
                // composer.q gets bit 1 of i and whether the bits under mask 17 differ from 16;
                // for i = 16 the second argument is false and the else branch calls composer.C
                // instead of rendering.
                if (composer.q(i & 1, (i & 17) != 16)) {
                    metadata.content.render(composer, 0);
                } else {
                    composer.C();
                }
                return Unit2.INSTANCE;
            }
            default: {
                SavedStateHolder state = (SavedStateHolder) this.content;
                ComposableContent lambda = (ComposableContent) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int i = (int) (Integer) p3;
                // When neither bit under mask 6 is set, bit 4 or 2 is added from
                // composer.J(lambda); for i = 0 with J true, i becomes 4, (4 & 19) = 4 is not 18,
                // so q gets true as its second argument.
                if ((i & 6) == 0) {
                    i |= composer.J(lambda) ? 4 : 2;
                }
                if (composer.q(i & 1, (i & 19) != 18)) {
                    // The list always starts with the SharedDefaults value resolved from
                    // lambda.value against state and the scope owner read through composer.L.
                    ArrayList data = CollectionUtils.arrayListOf(new CompositionProvidedValue[]{SharedDefaults.sharedInstance.provides(ValueResolver.resolve(lambda.value, state, (ScopeOwner) composer.L(LocalScopeOwner.local), composer))});
                    Object authenticatorState = lambda.extras.get(SecondaryKey.INSTANCE.toString());
                    // Only when the extras map holds an entry under SecondaryKey's string does a
                    // second provided value join the list; each branch keeps a matching K and E
                    // call with its own constant.
                    if (authenticatorState != null) {
                        composer.K(-245127622);
                        data.add(SecondaryDefaults.sharedInstance.provides(ValueResolver.resolve(authenticatorState, state, (ScopeOwner) composer.L(LocalScopeOwner.local), composer)));
                        composer.E();
                    } else {
                        composer.K(-244804726);
                        composer.E();
                    }
                    CompositionLocalProviders.provide((CompositionProvidedValue[]) data.toArray(new CompositionProvidedValue[0]), RememberedValueKt.rememberInvalidatingState(32608664, new ContentSlot4(lambda), composer), composer, 48);
                } else {
                    composer.C();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
