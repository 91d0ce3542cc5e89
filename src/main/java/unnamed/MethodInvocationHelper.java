/*
 * Supplies platform-dependent helpers for reflective method handling. The base class treats no
 * method as default, throws AssertionError if asked to invoke one, and names parameters by 1-based
 * position. Api26DefaultMethodHandler recognises interface default methods but invokes them
 * through DefaultMethodInvoker only on SDK 26 and later. On older levels it calls
 * ThrowHelpers.unsupportedOperation instead. ParameterNamedDefaultMethodHandler invokes without
 * the version check and describes parameters by their reflected name when one is present.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public class MethodInvocationHelper {
    /**
     * The index is zero-based, so index 0 is reported as "parameter #1".
     */
    public String describeParameter(Method method, int index) {
        return "parameter #" + (index + 1);
    }

    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, Object[] args) {
        throw new AssertionError();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public static final class Api26DefaultMethodHandler extends MethodInvocationHelper {
        @Override
        public final Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, Object[] args) {
            Object result;
            if(Build.VERSION.SDK_INT >= 26) {
                result = DefaultMethodInvoker.invoke(method, declaringClass, proxy, args);
            } else {
                result = null;
                ThrowHelpers.unsupportedOperation("Calling default methods on API 24 and 25 is not supported");
            }

            return result;
        }

        @Override
        public final boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }
    }

    public static final class ParameterNamedDefaultMethodHandler extends MethodInvocationHelper {
        @Override
        public final String describeParameter(Method method, int index) {
            Parameter parameter = method.getParameters()[index];
            String description;
            // Names are present only when the class was compiled with parameter metadata.
            // Otherwise the positional form from the base class is used, e.g. "parameter #2" for
            // index 1.
            if(parameter.isNamePresent()) {
                StringBuilder builder = new StringBuilder();
                builder.append("parameter '");
                builder.append(parameter.getName());
                builder.append("'");
                description = builder.toString();
            } else {
                description = super.describeParameter(method, index);
            }

            return description;
        }

        @Override
        public final Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, Object[] args) {
            return DefaultMethodInvoker.invoke(method, declaringClass, proxy, args);
        }

        @Override
        public final boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }
    }
}
