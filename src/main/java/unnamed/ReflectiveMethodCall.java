/*
 * Looks up a public method by name and parameter types on a receiver's runtime class and calls it
 * reflectively. getMethod resolves through findPublicMethod and, when returnType is set, rejects
 * methods whose return type is not assignable to it. invoke turns a missing method into an
 * AssertionError, invokeUnchecked also unwraps exceptions thrown by the target, and invokeOptional
 * returns without doing anything when the method is absent.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectiveMethodCall<T> {
    public final Class<?> returnType;
    public final String methodName;

    public ReflectiveMethodCall(Class returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Returns null for a null class or an unknown name. A non-public class is not searched itself,
     * so the lookup climbs to the nearest public superclass, and a non-public type with no
     * superclass, such as an interface, yields null.
     */
    public static Method findPublicMethod(Class cls, String name, Class[] parameterTypes) {
        Method method;
        if (cls == null) {
            return null;
        }
        try {
            // Non-public classes are skipped in favour of their superclass
            if ((cls.getModifiers() & Modifier.PUBLIC) == 0) {
                return findPublicMethod(cls.getSuperclass(), name, parameterTypes);
            }
            method = cls.getMethod(name, parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) != 0) {
                return method;
            }
        } catch (NoSuchMethodException e) {
            return null;
        }
        return null;
    }

    public final void invokeOptional(Object receiver, Object... args) {
        try {
            Method method = getMethod(receiver.getClass());
            if (method == null) {
                return;
            }
            try {
                method.invoke(receiver, args);
            } catch (IllegalAccessException e) {
            }
        } catch (InvocationTargetException e) {
            // Runtime exceptions from the called method are rethrown unchanged, while checked ones
            // are wrapped in an AssertionError that keeps the original as its cause.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public final Method getMethod(Class cls) {
        Method method = findPublicMethod(cls, this.methodName, this.parameterTypes);
        // With returnType null any found method is accepted. With Number.class, a method returning
        // Integer passes and one returning String gives null.
        if (this.returnType == null || method == null) {
            return method;
        }
        if (this.returnType.isAssignableFrom(method.getReturnType())) {
            return method;
        }
        return null;
    }

    /**
     * receiver.getClass() throws NullPointerException for a null receiver before any lookup
     * happens.
     */
    public final Object invoke(T receiver, Object... args) throws InvocationTargetException {
        Method method = getMethod(receiver.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.methodName + " not supported for object " + receiver);
        }
        try {
            return method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    public final Object invokeUnchecked(T receiver, Object... args) {
        try {
            return invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public final Class[] parameterTypes;
}
