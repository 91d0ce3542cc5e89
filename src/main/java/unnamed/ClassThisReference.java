/*
 * Receiver parameter for a class's implicit this: the class descriptor is its containing
 * declaration and a receiver value built from it is its value, with empty annotations and no
 * source element.
 */
package unnamed;

public final class ClassThisReference extends AbstractReceiverParameter {
    public final Request klass;
    public final ClassReceiverValue thisValue;

    public ClassThisReference(Request descriptor) {
        super(Annotations.Companion.EMPTY, SourceElement.NO_SOURCE);
        this.klass = descriptor;
        this.thisValue = new ClassReceiverValue(descriptor);
    }

    @Override
    public final ClassDescriptor getContainingDeclaration() {
        return this.klass;
    }

    @Override
    public final TypedEntity getValue() {
        return this.thisValue;
    }

    @Override
    public final String toString() {
        // For a class named Foo this gives "class Foo::this".
        return "class " + klass.getName() + "::this";
    }
}
