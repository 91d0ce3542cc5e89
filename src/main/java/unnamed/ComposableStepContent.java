/*
 * Recomposition lambda that calls CommonQuestionScreens.stepContent again with the captured
 * modifier, step, content and flags. It ignores the incoming second argument and passes
 * BitUtil.toFlags(1) in its place. flags holds the constructor's last argument.
 */
package unnamed;

public final class ComposableStepContent implements PairFunction {
    public final Modifier2 modifier;
    public final QuestionStep step;
    public final Transformer2 content;
    public final int flags;

    public ComposableStepContent(Modifier2 modifier2, QuestionStep questionStep, Transformer2 transformer2, int i, int i2) {
        this.modifier = modifier2;
        this.step = questionStep;
        this.content = transformer2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        CommonQuestionScreens.stepContent(this.modifier, this.step, this.content, aVar, BitUtil.toFlags(1), this.flags);
        return UnitResult.INSTANCE;
    }
}
