/*
 * Loads a ComponentRegistrar on demand from the stored class name: get resolves the class by
 * reflection, checks that it implements ComponentRegistrar, and calls its no-argument constructor.
 * A class that cannot be found gives null rather than an error. Every other failure, including a
 * class of the wrong type, is raised as InvalidRegistrarException, with the cause attached when
 * there is one.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;

import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarLoader implements ValueSupplier {
    public final String className;

    public ComponentRegistrarLoader(String str) {
        this.className = str;
    }

    @Override
    public final Object get() {
        String str = this.className;
        try {
            Class reflectionByName = ComponentRegistrar.class;
            Class newInstance = Class.forName(str);
            // The type is checked before anything is constructed, so a class of another type is
            // never instantiated and the cast below cannot fail.
            if (reflectionByName.isAssignableFrom(newInstance)) {
                return (ComponentRegistrar) newInstance.getDeclaredConstructor().newInstance();
            }
            throw new InvalidRegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
        } catch (ClassNotFoundException unused) {
            // A missing class counts as absent, so callers must accept a null result.
            return null;
        } catch (IllegalAccessException e) {
            throw new InvalidRegistrarException(ThreeStringConcat.concat3("Could not instantiate ", str, "."), e);
        } catch (InstantiationException e2) {
            throw new InvalidRegistrarException(ThreeStringConcat.concat3("Could not instantiate ", str, "."), e2);
        } catch (NoSuchMethodException e3) {
            // A missing no-argument constructor or an exception thrown by that constructor gives
            // the message without the trailing period.
            throw new InvalidRegistrarException(StringConcatenator.concat("Could not instantiate ", str), e3);
        } catch (InvocationTargetException e4) {
            throw new InvalidRegistrarException(StringConcatenator.concat("Could not instantiate ", str), e4);
        }
    }
}
