/*
 * Builds the caller used to invoke a reflected callable that is a constructor or a top-level
 * function. Annotation constructors get an ArgumentCaller that passes arguments positionally by
 * parameter name. Other constructors are found as Java constructors from parameter types parsed
 * out of the descriptor signature, and everything else is found on the container by method name
 * and signature. The resulting constructor or method caller is wrapped for inline-class arguments
 * before it is returned.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class FunctionCaller implements Supplier2 {
    public final CallableImpl callable;

    public FunctionCaller(CallableImpl callableImpl) {
        this.callable = callableImpl;
    }

    @Override
    public final Object get() {
        try {
            CallableImpl callable = this.callable;
            boolean isConstructor = ReflectCallablesKt.isConstructor(callable);
            DeclarationContainer container = callable.container;
            // Member functions of classes are rejected here; FunctionErrors.fail reports the
            // callable, and null is returned if that call returns.
            if (!isConstructor && !(container instanceof PackageContainer)) {
                FunctionErrors.fail(callable, "Only constructors and top-level functions are supported for now: ");
                return null;
            }
            CallableSignature callableDescriptor = callable.getCallableDescriptor();
            String signature = callableDescriptor.signature;
            Executable executable;
            // Constructors of inline classes skip the constructor lookup and are searched for as
            // methods by name and signature in the else branch.
            if (ReflectCallablesKt.isConstructor(callable)
                    && (!(container instanceof TypeInfo) || !((TypeInfo) container).isInlineClass())) {
                if (ReflectCallablesKt.isAnnotationConstructor(callable)) {
                    Class javaClass = container.getJClass();
                    Iterable parameters = callable.getParameters();
                    ArrayList destination = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parameters, 10));
                    for (ValueParameter it : (Iterable<ValueParameter>) parameters) {
                        String name = it.getName();
                        // Calling getClass throws NullPointerException on a null parameter name
                        // before it is added.
                        name.getClass();
                        destination.add(name);
                    }
                    ArgumentCaller.CallMode callMode = ArgumentCaller.CallMode.POSITIONAL_CALL;
                    ArgumentCaller.Origin origin = ArgumentCaller.Origin.KOTLIN;
                    // Annotation constructors return early here and never reach the inline-class
                    // wrapping at the end.
                    return new ArgumentCaller(javaClass, destination, callMode, origin);
                }
                container.getClass();
                signature.getClass();
                Class<?> javaClass = container.getJClass();
                ArrayList params = SignatureParser.parseParameterTypes(
                        ReflectClassLoaders.getSafeClassLoader(container.getJClass()), signature, false).parameterTypes;
                executable = null;
                try {
                    // If no constructor matches the parsed types, executable stays null, and the
                    // type checks below end in the "Could not compute caller" failure.
                    Class[] constructorParameterTypes = (Class[]) params.toArray(new Class[0]);
                    executable = javaClass.getDeclaredConstructor(
                            Arrays.copyOf(constructorParameterTypes, constructorParameterTypes.length));
                } catch (NoSuchMethodException noSuchMethodException) {
                }
            } else {
                // Non-constructors, and constructors of inline classes, are looked up on the
                // container by method name and signature.
                executable = container.findMethod(callableDescriptor.methodName, signature);
            }
            CallerHandle caller;
            if (executable instanceof Constructor) {
                caller = callable.createConstructorCaller((Constructor) executable, false);
            } else {
                if (!(executable instanceof Method)) {
                    CallerErrors.fail(callable, "Could not compute caller for function: ");
                    return null;
                }
                caller = callable.createMethodCaller((Method) executable, false);
            }
            // The chosen caller is wrapped for inline-class argument handling, with
            // EmptyArgs.INSTANCE and false passed through.
            return InlineClassHelper.wrapCallerForInlineArgs(caller, callable, EmptyArgs.INSTANCE, false);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged through get, which declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
