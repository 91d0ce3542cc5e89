/*
 * Runnable with two modes chosen by kind: kind 0 resolves a method by reflection for a zzff target
 * and then releases that target's latch, while any other kind completes a Completable. In mode 0
 * the class and method names are held as encoded strings and turned into UTF-8 names with a key
 * from the target's helper, and the Method found is stored in target.d for code waiting on latch
 * f.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzda;
import com.google.android.gms.internal.pal.zzdu;
import com.google.android.gms.internal.pal.zzff;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodLoaderTask implements Runnable {
    public final Object payload;
    public final int kind;


    public MethodLoaderTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    final public void run() {
        switch (this.kind) {
            case 0:
                zzff target = (zzff) this.payload;
                CountDownLatch latch;
                try {
                    zzdu helper = target.a;
                    ClassLoader classLoader = helper.zzi();
                    byte[] key = helper.zzu();
                    String encryptedClassName = target.b;
                    byte[] classNameBytes = target.a.zze().zzb(key, encryptedClassName);
                    Class loadClass = classLoader.loadClass(new String(classNameBytes, "UTF-8"));
                    // The method lookup runs only for a non-null class; its parameter types come
                    // from target.e.
                    if (loadClass != null) {
                        byte[] key2 = target.a.zzu();
                        byte[] methodNameBytes = target.a.zze().zzb(key2, target.c);
                        target.d = loadClass.getMethod(new String(methodNameBytes, "UTF-8"), target.e);
                        Method method = target.d;
                    }
                } catch (zzda | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
                    // lookup failures are ignored; the latch is still released below
                } catch (NullPointerException e) {
                    // A NullPointerException from any step also counts the latch down, then
                    // returns without rethrowing.
                    latch = target.f;
                    latch.countDown();
                    return;
                } catch (Throwable th) {
                    // Any other throwable releases the latch before it propagates, so every path
                    // through mode 0 counts the latch down once.
                    target.f.countDown();
                    throw th;
                }
                // Reached after a successful lookup or a swallowed lookup failure; after a failure
                // target.d keeps its earlier value.
                latch = target.f;
                latch.countDown();
                break;
            default:
                final Completable completable = (Completable) this.payload;
                completable.complete();
                break;

        }
    }

}
