/*
 * Kind 0 runs the owner's validate and returns Unit2.INSTANCE. Any other kind returns a message
 * built from the owner registration request's string form.
 */
package unnamed;

public final class InputValidationTask implements Supplier2 {
    public final int kind;
    public final Object owner;

    public InputValidationTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ((InputValidator) this.owner).validate();
                return Unit2.INSTANCE;
            default:
                return "Validating input request " + ((RegistrationRequest2) this.owner);
        }
    }
}
