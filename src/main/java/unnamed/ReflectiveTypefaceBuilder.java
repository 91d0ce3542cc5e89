/*
 * Builds Typeface objects, in part by reflection. getDeclaredCreateMethod finds Typeface's
 * declared createFromFamiliesWithDefault for a given family class and makes it accessible.
 * createFromFamilies later invokes the base class's createMethod with a one-element array of
 * fontFamilyClass. createWeightStyle calls Typeface.create directly with the weight and italic
 * flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceBuilder extends ReflectiveTypefaceBase {
    @Override
    public final Typeface createWeightStyle(Context context, Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    @Override
    public final Typeface createFromFamilies(Object obj) {
        try {
            // The array type must match the first parameter type looked up in
            // getDeclaredCreateMethod. Array.set throws IllegalArgumentException if obj is not a
            // fontFamilyClass instance.
            Object newInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(newInstance, 0, obj);
            // The null receiver works only because the looked-up method is static; the string and
            // the two ints fill the remaining three parameters.
            return (Typeface) this.createMethod.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Failures go to ErrorHandler and the method returns null, so callers must handle a
            // null Typeface.
            ErrorHandler.handle(e);
            return null;
        }
    }

    @Override
    public final Method getDeclaredCreateMethod(Class<?> cls) {
        try {
            // The parameter types are an array of cls, a String and two ints, the same shape that
            // createFromFamilies passes.
            Method createFromFamiliesWithDefaultMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
            createFromFamiliesWithDefaultMethod.setAccessible(true);
            return createFromFamiliesWithDefaultMethod;
        } catch (Throwable thrown) {
            // Any failure, including NoSuchMethodException, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
