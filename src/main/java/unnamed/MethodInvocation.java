/*
 * Holds the class, target, method and arguments of a reflective call and prints them as, for
 * example, "com.x.Foo.bar() [1, a]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Class<?> targetClass;
    public final Object target;
    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Class clazz, Object target, Method method, ArrayList list) {
        this.targetClass = clazz;
        this.target = target;
        this.method = method;
        // The list is wrapped as a read-only view, not copied, so later changes the caller makes
        // to it still show here.
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.targetClass.getName(), this.method.getName(), this.arguments);
    }
}
