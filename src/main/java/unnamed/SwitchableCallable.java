/*
 * Produces a value chosen by kind. Kind 0 registers a ViewAttachedTracker in a shared registry and
 * returns Unit, and any other kind returns a FloatValueHolder interpolated between 24 and 16. On
 * its first qualifying call, kind 0 also installs one SystemPropertyListener through reflection on
 * android.os.SystemProperties. The listener, the class and the method are cached in static fields
 * of ViewAttachedTracker that every instance shares.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;

import java.lang.reflect.Method;

public final class SwitchableCallable implements ValueFactory {
    public final int kind;
    public final Object target;

    public SwitchableCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ViewAttachedTracker viewAttachedTracker = (ViewAttachedTracker) target;
                // Registration happens only on API levels above 28 and while the view is attached;
                // otherwise Unit is returned and nothing changes.
                if (Build.VERSION.SDK_INT > 28 && viewAttachedTracker.isAttachedToWindow()) {
                    if (ViewAttachedTracker.propertyChangeCallback == null) {
                        SystemPropertyListener systemPropertyListener = new SystemPropertyListener();

                        // The callback field is set before the reflective lookup, so a lookup or
                        // invocation that fails is not retried on later calls.
                        ViewAttachedTracker.propertyChangeCallback = systemPropertyListener;
                        // The current VM policy is saved so the LAX policy set below applies only
                        // during the reflective lookup. It is restored after the try, whether or
                        // not reflection failed.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (ViewAttachedTracker.systemPropertiesClass == null) {
                                ViewAttachedTracker.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = ViewAttachedTracker.addChangeCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = ViewAttachedTracker.systemPropertiesClass;
                                // When the class could not be found, a null method is cached and
                                // no invocation happens.
                                if (cls != null) {
                                    method = cls.getDeclaredMethod("addChangeCallback", new Class[]{Runnable.class});
                                } else {
                                    method = null;
                                }
                                ViewAttachedTracker.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                // addChangeCallback is a static method, so it is invoked with a
                                // null receiver.
                                method.invoke((Object) null, new Object[]{systemPropertyListener});
                            }
                        } catch (Throwable th) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    ObserverRegistry observerRegistry = ViewAttachedTracker.attachedViews;
                    // Additions to the shared registry happen under the registry's own lock.
                    synchronized (observerRegistry) {
                        observerRegistry.add(viewAttachedTracker);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The animation's progress is the third argument, with 24 as the start size and 16
                // as the end size.
                float size = ColorInterpolator.lerp(24.0f, 16.0f, ((AnimationState) target).progress());
                return new FloatValueHolder(size);
        }
    }
}
