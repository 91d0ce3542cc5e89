package unnamed;

public final class NoOpAction implements Transformer2 {
    @Override
    public final Object invoke(Object obj) {
        return Unit2.INSTANCE;
    }
}
