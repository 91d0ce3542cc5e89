package unnamed;

/**
 * Kind 0 supplies an error message; other kinds create an instance.
 */
public final class MessageSupplier implements NoArgFunction {
    public final int kind;

    public MessageSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to add pending embedded view. Required embedded view ID is null!";
            default:
                return AuthApi.instance.create();
        }
    }
}
