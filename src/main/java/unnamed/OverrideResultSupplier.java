/*
 * A supplier with two modes. Built from a registration request, it returns a message naming that
 * request. Built from a node owner, it calls onUpdate on the owner's node and returns Unit.
 */
package unnamed;

public final class OverrideResultSupplier implements Supplier2 {
    public final int kind;
    public final Object payload;

    /**
     * The Idle argument is not stored; only the request is kept, as the payload for kind 1.
     */
    public OverrideResultSupplier(Outcome.Idle idle, RegistrationRequest2 registrationRequest2) {
        this.kind = 1;
        this.payload = registrationRequest2;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            default: {
                return "Overrides result null for request " + (RegistrationRequest2) this.payload;
            }
            case 0: {
                Modifier.Node node = ((NodeOwner) this.payload).node;
                // getClass() makes a null node fail here with a NullPointerException before the
                // cast.
                node.getClass();
                ((UpdatableNode) node).onUpdate();
                return Unit.INSTANCE;
            }
        }
    }

    public OverrideResultSupplier(NodeOwner nodeOwner) {
        this.kind = 0;
        this.payload = nodeOwner;
    }
}
