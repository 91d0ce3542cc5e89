/*
 * Kotlin no-argument function that detaches the score-selected listener from a ScoreView by
 * setting it to null, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScoreListenerReset implements Function0<Unit> {
    public final ScoreView scoreSelector;

    public ScoreListenerReset(ScoreView scoreView) {
        this.scoreSelector = scoreView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.scoreSelector.setOnScoreSelectedListener(null);
        return Unit.INSTANCE;
    }
}
