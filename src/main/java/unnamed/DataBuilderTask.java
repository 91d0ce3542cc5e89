/*
 * Holds two operands and a kind code and computes one of two values on demand. Kind 0 builds a
 * BuiltData by tracking a dataBuilder step whose ResultCapture fills a Painter, and any other kind
 * returns a text label built from a runner's pending value and the current execution state.
 */
package unnamed;

public final class DataBuilderTask implements Supplier {
    public final Object first;
    public final Object second;
    public final int kind;

    public DataBuilderTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object compute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                DataBuilderHost host = (DataBuilderHost) first;
                InitialProperties initialProperties = (InitialProperties) second;
                BuilderConfig config = host.config;
                PropertiesApplier applier = new PropertiesApplier(initialProperties, 0);
                Painter painter = new Painter<>();
                // The value is read from painter right after track returns, so the tracked step
                // must have stored it into painter.value by then.
                host.tracker.track("dataBuilder", config, new ResultCapture(painter, applier));
                Object result = painter.value;
                // If nothing was captured, it fails with an uninitialized-property error naming
                // result rather than returning null.
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (BuiltData) result;
            }
            default: {
                ResultRunner runner = (ResultRunner) first;
                ExecutionState currentState = (ExecutionState) second;
                return "Executing result " + runner.pending.value + " " + currentState;
            }
        }
    }
}
