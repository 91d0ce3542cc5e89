/*
 * ValueSupplier with three behaviours chosen by kind. Kind 0 builds a DeferredCallback for a
 * ComponentHost and, on API 33 and later, registers it through getLifecycle().a. On the main
 * thread this happens at once; on any other thread it is posted to the main looper. Kind 1 uses
 * reflection to check whether the window extensions expose a public getDisplayFoldFeatures that
 * returns a List of DisplayFoldFeature. Any other kind extracts the password part of a ParsedUrl.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class WindowFeatureSupplier implements ValueSupplier {
    public final int kind;
    public final Object target;

    public WindowFeatureSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object get() {
        try {
            int i = this.kind;
            boolean z = true;
            Object obj = this.target;
            switch (i) {
                case 0: {
                    ComponentHost componentHost = (ComponentHost) obj;
                    int marker = ComponentHost.classInitMarker;
                    DeferredCallback callback = new DeferredCallback(new HostAction(componentHost, 0));
                    // Below API 33 the callback is returned without being registered.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Off the main thread, registration is posted and runs later, so the
                        // callback can be returned before it is registered.
                        if (!NullSafe.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
                            new Handler(Looper.getMainLooper()).post(new PostedRegistration(componentHost, callback));
                        } else {
                            componentHost.getLifecycle().a(new LifecycleRegistration(componentHost, callback));
                        }
                    }
                    return callback;
                }
                case 1: {
                    ExtensionsLoader extensionsLoader = (ExtensionsLoader) obj;
                    String name = "androidx.window.extensions.layout.SupportedWindowFeatures";
                    ClassLoader classLoader = extensionsLoader.classLoader;
                    Class<?> loadClass = classLoader.loadClass(name);
                    loadClass.getClass();
                    Method method = loadClass.getMethod("getDisplayFoldFeatures", null);
                    Type genericReturnType = method.getGenericReturnType();
                    genericReturnType.getClass();
                    // Takes the element type of the generic return type, so
                    // List<DisplayFoldFeature> gives DisplayFoldFeature. A return type without
                    // type parameters would throw ClassCastException, which the outer catch
                    // rethrows.
                    Type type = ((ParameterizedType) genericReturnType).getActualTypeArguments()[0];
                    type.getClass();
                    Class cls = (Class) type;
                    // The result is true only if the method is public, its return type is List and
                    // its element type is the DisplayFoldFeature class loaded from the same
                    // loader; a missing class or method throws instead of returning false.
                    if (!(Modifier.isPublic(method.getModifiers()) && method.getReturnType().equals(List.class))) {
                        z = false;
                    } else {
                        Class<?> loadClass2 = classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
                        loadClass2.getClass();
                        if (!cls.equals(loadClass2)) {
                            z = false;
                        }
                    }
                    return z;
                }
                default: {
                    ParsedUrl parsedUrl = (ParsedUrl) obj;
                    String url = parsedUrl.url;
                    String password = parsedUrl.password;
                    // A null password yields null and an empty one yields the empty string,
                    // without scanning the URL.
                    if (password == null) {
                        return null;
                    }
                    if (password.length() == 0) {
                        return "";
                    }
                    return url.substring(TextSearch.indexOf(url, ':', parsedUrl.scheme.name.length() + 3, 4) + 1, TextSearch.indexOf(url, '@', 0, 6));
                }
            }
        } catch (Throwable th) {
            // Checked reflection exceptions such as ClassNotFoundException leave get() unchanged
            // through the rethrow helper.
            throw rethrow(th);
        }
    }
}
