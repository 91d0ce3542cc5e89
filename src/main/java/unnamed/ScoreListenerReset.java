package unnamed;

public final class ScoreListenerReset implements Supplier2 {
    public final ScoreView scoreSelector;

    public ScoreListenerReset(ScoreView scoreView) {
        this.scoreSelector = scoreView;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        this.scoreSelector.setOnScoreSelectedListener(null);
        return Unit2.INSTANCE;
    }
}
