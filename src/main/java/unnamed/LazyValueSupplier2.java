/*
 * Computes a value on request from the stored target, with the branch chosen by kind. Kind 0 works
 * on a callable, and any other kind formats an error message naming an erased type parameter.
 */
package unnamed;

public final class LazyValueSupplier2 implements Supplier2 {
    public final int kind;
    public final Object target;

    public LazyValueSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CallableImpl callableImpl = (CallableImpl) obj;
                // Callables with a return value get parameters created from their value
                // parameters, return type, unbound types and metadata holder; others yield their
                // caller.
                if (ReflectCallablesKt.hasReturnValue(callableImpl)) {
                    return CallableParameterFactory.createParameters(callableImpl, callableImpl.getValueParameters(), callableImpl.getReturnType(), callableImpl.getUnboundTypes(), callableImpl.getMetadataHolder(), false);
                }
                return callableImpl.getCaller();
            default:
                String[] strArr = new String[1];
                ErasedTypeParameter typeParameter = (ErasedTypeParameter) obj;
                strArr[0] = typeParameter.toString();
                return ErrorMessages.format(MessageKey.CANNOT_COMPUTE_ERASED_BOUND, strArr);
        }
    }
}
