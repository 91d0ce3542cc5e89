/*
 * Holds two callbacks, chosen by variant. Variant 0 builds an enter and exit transition pair from
 * an integer state. Any other value is a composable body that runs only its flag check and, when
 * that check fails, the else call.
 */
package unnamed;

public final class ScreenTransitionSpecs implements Function22 {
    public final int variant;

    public ScreenTransitionSpecs(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int expandedState = 2;
        if (i != 0) {
            androidx.compose.runtime.a shimmerTransitionSpecs3 = (androidx.compose.runtime.a) obj;
            int intValue = (Integer) obj2;
            // The check is false only when the low two bits of the flags equal 2.
            if (!shimmerTransitionSpecs3.q(intValue & 1, (intValue & 3) != 2)) {
                shimmerTransitionSpecs3.C();
            }
            return Unit2.INSTANCE;
        } else {
            AnimatedValueHolder ShimmersScreenTransitionSpecs;
            ContentTransitionScope monitorOverlay = (ContentTransitionScope) obj;
            int intValue2 = (Integer) obj2;
            monitorOverlay.getClass();
            // State 2 enters with a slide whose direction argument is 2 / 2 = 1 over a tween of
            // 300, plus a fade from 0.3 over a tween of 600. It exits with a slide out and a fade
            // out to 0.3.
            if (intValue2 == expandedState) {
                final EnterTransitionBase remember7 = monitorOverlay.slideIn(expandedState / 2, TransitionSpecs.tween(300));
                EasingCurve defaultEasing = TransitionFactory.defaultEasing;
                final EnterTransitionSpec enterSpec = remember7.plus(new EnterTransitionSpec(new TransitionData(new FadeParams(0.3f, TransitionSpecs.tween(600)), null, null, null, null, 126)));
                final ExitTransitionSpec exitSpec = monitorOverlay.slideOut(1, TransitionSpecs.tween(300)).plus(TransitionSpecs.fadeOut(0.3f));

                ShimmersScreenTransitionSpecs = new AnimatedValueHolder(enterSpec, exitSpec);
            } else {
                final EnterTransitionSpec remember7 = TransitionFactory.fadeIn(SpringSpecs.spring(0.0f, 0.0f, null, 7), 2);
                // Other states fade in on a spring and scale out to 0.7. The scale origin has x
                // 0.8 for state 0 and 0.2 for any other state, with y fixed at 0.5.
                ShimmersScreenTransitionSpecs = new AnimatedValueHolder(remember7, TransitionFactory.scaleOut(null, 0.7f, TransformOrigin2.of(intValue2 == 0 ? 0.8f : 0.2f, 0.5f), 1));
            }
            return ShimmersScreenTransitionSpecs;
        }
    }
}
