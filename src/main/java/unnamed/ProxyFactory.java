/*
 * Creates dynamic proxies whose calls are forwarded by reflection to a ReflectionTarget.
 * createProxy wraps a handler in a proxy that implements a single interface.
 * ProxyInvocationHandler looks up each invoked method again by class name and signature and runs
 * it on its target.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    public static <T> T createProxy(Class<T> cls, InvocationHandler invocationHandler) {
        // With no handler, no proxy is made and null is returned, so callers must check the
        // result.
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static final class ProxyInvocationHandler implements InvocationHandler {
        public final ReflectionTarget target;

        public ProxyInvocationHandler(ReflectionTarget reflectionTarget) {
            this.target = reflectionTarget;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            // Equality holds against another handler with the same target instance, or against
            // that target itself; hashCode uses the target's hash so both cases agree.
            return obj instanceof ProxyInvocationHandler ? this.target == ((ProxyInvocationHandler) obj).target : this.target == obj;
        }

        @Override // java.lang.reflect.InvocationHandler
        public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            ReflectionTarget reflectionTarget = this.target;
            try {
                // The method's declaring class is looked up by name through ReflectionTarget's
                // class loader, and the method with the same name and parameter types is invoked
                // on the target. getDeclaredMethod finds only methods declared on that class
                // itself.
                return Class.forName(method.getDeclaringClass().getName(), true, ReflectionTarget.class.getClassLoader()).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(reflectionTarget, objArr);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the caller see the target method's own exception rather than the
                // reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }

        @Override
        public final int hashCode() {
            return this.target.hashCode();
        }
    }
}
