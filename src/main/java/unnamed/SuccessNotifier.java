package unnamed;

public final class SuccessNotifier implements Transformer2 {
    public final ClassifiedDetailHandler handler;

    public SuccessNotifier(ClassifiedDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadResult result = (LoadResult) obj;
        DetailState state = handler.state;
        // The state is updated from every result; only a SUCCESS status also triggers onSuccess,
        // and that runs after the update.
        state.update(result.consume());
        if (result.status == LoadState.SUCCESS) {
            state.onSuccess();
        }
        return Unit2.INSTANCE;
    }
}
