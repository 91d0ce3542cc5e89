/*
 * Producer whose kind picks one of four actions on target. Kind 0 wraps a DrawablePainter in a new
 * DrawableCallback. Kind 1 null-checks the client's config and returns
 * BlockingDispatcher.INSTANCE. Kind 2 returns the descriptor's hash computed with its type
 * parameters. Any other kind marks a ToggleState inactive and returns Unit.
 */
package unnamed;

public final class TypedSupplier implements Producer {
    public final int kind;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DrawablePainter.DrawableCallback((DrawablePainter) this.target);
            case 1:
                ((Client) (ClientSource) this.target).config.getClass();
                TaskDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
                return BlockingDispatcher.INSTANCE;
            case 2:
                GeneratedDescriptor descriptor = (GeneratedDescriptor) this.target;
                return DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters);
            default:
                ((ToggleState) this.target).active = false;
                return Unit.INSTANCE;
        }
    }

    public TypedSupplier(Object obj, int i) {
        super();
        kind = i;
        target = obj;
    }
}
