/*
 * Resolves a Method by reflection. It loads a class through the holder's class loader and looks up
 * a public method by name and parameter types, returning null instead of throwing when any step
 * fails.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgiu;
import com.google.android.gms.internal.ads.zzgiv;
import com.google.android.gms.internal.ads.zzgja;

import java.util.concurrent.Callable;

public final class MethodLoadCallable implements Callable 
{
    public final LoaderHolder loaderHolder;
    public final zzgja methodInfo;

    public MethodLoadCallable(LoaderHolder loaderHolder, zzgja zzgja) 
    {
        this.loaderHolder = loaderHolder;
        this.methodInfo = zzgja;
    }

    @Override
    public final Object call() 
    {
        LoaderHolder loaderHolder = this.loaderHolder;
        ClassLoader classLoader = loaderHolder.classLoader;
        zzgiv decoder = loaderHolder.decoder;
        byte[] key = loaderHolder.key;
        zzgja info = this.methodInfo;
        String encodedClassName = info.zza;
        String encodedMethodName = info.zzb;
        Class[] parameterTypes = info.zzc;
        // getMethod finds public methods only, including inherited ones, and needs the exact
        // parameter types.
        try 
        {
            // Class and method names are stored encoded and decoded with the key
            return classLoader.loadClass(decoder.zzb(key, encodedClassName)).getMethod(decoder.zzb(key, encodedMethodName), parameterTypes);
        } 
        catch (zzgiu | ClassNotFoundException | NoSuchMethodException | NullPointerException e) 
        {
            // Each failure, including a NullPointerException from a null loader or decoder, is
            // reported before null is returned, so callers must handle null.
            ErrorReporter.report(e);
            return null;
        }
    }
}
