package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps one method lookup by name and parameter types, optionally requiring a return type, and
 * calls it on any object that has it.
 */
public final class ReflectiveMethodCall<T> {
    public final Class<?> returnType;
    public final String methodName;

    public ReflectiveMethodCall(Class cls, String str, Class... clsArr) {
        this.returnType = cls;
        this.methodName = str;
        this.parameterTypes = clsArr;
    }

    /**
     * Walks up from cls until it finds a public class exposing a public method; returns null if
     * the chain ends or the method is absent.
     */
    public static Method findPublicMethod(Class cls, String str, Class[] clsArr) {
        Method method;
        if (cls == null) {
            return null;
        }
        try {
            // Non-public classes are skipped in favour of their superclass
            if ((cls.getModifiers() & 1) == 0) {
                return findPublicMethod(cls.getSuperclass(), str, clsArr);
            }
            method = cls.getMethod(str, clsArr);
            if ((method.getModifiers() & 1) != 0) {
                return method;
            }
        } catch (NoSuchMethodException e) {
            return null;
        }
        return null;
    }

    /**
     * Calls the method only if the receiver has it; a missing method or an access failure is
     * silently ignored.
     */
    public final void invokeOptional(Object obj, Object... objArr) {
        try {
            Method method = getMethod(obj.getClass());
            if (method == null) {
                return;
            }
            try {
                method.invoke(obj, objArr);
            } catch (IllegalAccessException e) {
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            // Runtime exceptions from the target are rethrown as-is; checked ones become an
            // AssertionError with the cause kept.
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
        Class<?> cls2 = this.returnType;
        // A null returnType means any return type is accepted.
        if (cls2 == null || method == null) {
            return method;
        }
        // A method whose return type does not fit returnType counts as absent.
        if (cls2.isAssignableFrom(method.getReturnType())) {
            return method;
        }
        return null;
    }

    /**
     * Unlike invokeOptional, a missing method is an AssertionError here, and checked target
     * exceptions reach the caller.
     */
    public final Object invoke(T t, Object... objArr) throws InvocationTargetException {
        Method method = getMethod(t.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.methodName + " not supported for object " + t);
        }
        try {
            return method.invoke(t, objArr);
        } catch (IllegalAccessException e) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    /**
     * Same as invoke but checked target exceptions are wrapped in an AssertionError.
     */
    public final Object invokeUnchecked(T t, Object... objArr) {
        try {
            return invoke(t, objArr);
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
