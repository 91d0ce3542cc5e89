/*
 * Creates Typeface variants with an exact weight and italic flag by reaching Typeface's native
 * handle field, native factory method and long constructor through reflection, and caches the
 * results. All lookups and creations run under cacheLock. The outer cache, created with 3, is
 * keyed by the source typeface's native handle and holds SparseArrays keyed by weight and italic.
 * When the reflective members were not found, createWithExactStyle returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceNativeCache {
    public static final Field nativeInstanceField;
    public static final Method createFromTypefaceMethod;
    public static final Constructor<Typeface> typefaceConstructor;
    public static final LruLongCache<SparseArray<Typeface>> typefaceCache;
    public static final Object cacheLock;

    static {
        Field field;
        Method method;
        Constructor<Typeface> constructor;
        try {
            field = Typeface.class.getDeclaredField("native_instance");
            method = Typeface.class.getDeclaredMethod("nativeCreateFromTypefaceWithExactStyle", new Class[]{long.class, int.class, boolean.class});
            method.setAccessible(true);
            constructor = Typeface.class.getDeclaredConstructor(new Class[]{long.class});
            constructor.setAccessible(true);
        } catch (NoSuchFieldException | NoSuchMethodException unused) {
            field = null;
            method = null;
            constructor = null;
        }
        nativeInstanceField = field;
        createFromTypefaceMethod = method;
        typefaceConstructor = constructor;
        typefaceCache = new LruLongCache<>(3);
        cacheLock = new Object();
    }

    public static Typeface createWithExactStyle(Typeface typeface, int weight, boolean italic) {
        if (nativeInstanceField == null) {
            return null;
        }
        // Weight goes in the upper bits and italic in bit 0: weight 700 italic gives 1401,
        // non-italic 1400.
        int key = (weight << 1) | (italic ? 1 : 0);
        Object obj = cacheLock;
        synchronized (obj) {
            try {
                // An IllegalAccessException reading the handle is wrapped in RuntimeException by
                // the outer catch.
                long nativeInstance = nativeInstanceField.getLong(typeface);
                LruLongCache<SparseArray<Typeface>> cache = typefaceCache;
                SparseArray<Typeface> sparseArray = cache.get(nativeInstance);
                // A handle seen for the first time gets an empty 4-slot array stored at once, so
                // the entry exists even if creation below fails.
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>(4);
                    cache.put(nativeInstance, sparseArray);
                } else {
                    Typeface typeface2 = sparseArray.get(key);
                    if (typeface2 != null) {
                        return typeface2;
                    }
                }
                try {
                    long styledInstance = ((Long) createFromTypefaceMethod.invoke(null, new Object[]{Long.valueOf(nativeInstance), Integer.valueOf(weight), Boolean.valueOf(italic)})).longValue();
                    try {
                        typeface = typefaceConstructor.newInstance(new Object[]{Long.valueOf(styledInstance)});
                    } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
                        // A failed construction stores and returns null; since a null slot counts
                        // as a miss, a later call with the same key tries again.
                        typeface = null;
                    }
                    sparseArray.put(key, typeface);
                    return typeface;
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                } catch (InvocationTargetException e3) {
                    throw new RuntimeException(e3);
                }
            } catch (IllegalAccessException e4) {
                throw new RuntimeException(e4);
            }
        }
    }
}
