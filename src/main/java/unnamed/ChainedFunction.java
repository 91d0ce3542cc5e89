package unnamed;

/**
 * The int given to the constructor selects the behaviour. Mode 0 rewrites a member's type, and any
 * other mode cancels the payload and returns Unit2.INSTANCE.
 */
public final class ChainedFunction implements Transformer2 {
    public final int $resultSource;
    public final Object payload;

    public ChainedFunction(Object obj, int i) {
        this.$resultSource = i;
        this.payload = obj;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.$resultSource;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                TypeNode node = (TypeNode) obj2;
                // Mode 0 expects the payload to be a TypeNode and the input to be a TypedMember.
                // The member's type node gets its argument replaced by the unwrapped payload, with
                // invariant variance.
                return ((TypedMember) obj).getTypeNode().replaceArgument(node.unwrap(), VarianceKind.INVARIANT);
            default:
                try {
                    ((Cancellable) obj2).cancel();
                } catch (Throwable e) {
                    // Cancellation failures are ignored.
                }
                return Unit2.INSTANCE;
        }
    }
}
