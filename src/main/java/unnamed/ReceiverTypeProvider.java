/*
 * Works out the Java receiver type for a declaration held in a DescriptorHolder. A function that
 * matches its owner's original and is a fake override takes its receiver from the declaring class,
 * or else from the containing descriptor, converted to a Java class. Every other case looks up the
 * holder's key in the owner's type-system substitutions.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReceiverTypeProvider implements Supplier{
    public final DescriptorHolder request;

    public ReceiverTypeProvider(DescriptorHolder request){
        this.request = request;
    }

    @Override
    public final Object getReceiverType(){
        DescriptorHolder request = this.request;
        Declaration descriptor = request.getDescriptor();
        TypeParameterOwner owner = request.owner;

        // Only function descriptors can take the inherited-declaration path; any other descriptor
        // goes straight to the substitution lookup at the end.
        if(descriptor instanceof FunctionDescriptor){
            FunctionDescriptor original = DescriptorUtils.getOriginal(owner);
            OverriddenStorage storage = owner.overriddenStorage;

            // equalsNullable compares the two without throwing on null, so a null original just
            // fails the check and falls through to the substitution lookup.
            if(IntrinsicsKt.equalsNullable(original, descriptor)){
                boolean isFakeOverride = storage.isFakeOverride;
                // Either the stored fake-override flag or a FAKE_OVERRIDE kind on the containing
                // descriptor is enough to treat the declaration as inherited.
                if(isFakeOverride || owner.getContainingDescriptor().getKind() == Failure.Kind.FAKE_OVERRIDE){
                    // Inherited declarations take their receiver type from the declaring class
                    ClassDescriptor instanceReceiverParameter = storage.instanceReceiverParameter;
                    if (instanceReceiverParameter == null) {
                        instanceReceiverParameter = owner.getContainingDescriptor();
                    }
                    Class<?> jvmClassOfKClassifier = DescriptorUtils.getJavaClass((Request) instanceReceiverParameter.getOriginal());

                    if (jvmClassOfKClassifier == null) {
                        ThrowHelpers.throwWithText(descriptor, "Cannot determine receiver Java type of inherited declaration: ");
                        return null;
                    }
                    return jvmClassOfKClassifier;
                }
            }
        }
        TypeSystem typeSystem = owner.getTypeSystem();
        // The lookup result is cast to java.lang.reflect.Type, so a stored value of any other kind
        // fails with ClassCastException.
        return (Type) typeSystem.getSubstitutions().get(request.key);
    }
}
