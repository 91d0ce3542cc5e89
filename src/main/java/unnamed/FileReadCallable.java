/*
 * Reads a value from a file while holding the zzgge source's monitor, so concurrent calls on the
 * same source run one at a time. The opened stream goes to source.c.zzb, and read failures are
 * passed to source.d.apply.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgge;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileReadCallable implements Callable
{
    public final zzgge source;

    public FileReadCallable(zzgge source) 
    {
        this.source = source;
    }

    @Override
    public final Object call() 
    {
        zzgge source = this.source;
        synchronized (source) 
        {
            try 
            {
                // Try-with-resources closes the stream on every path, including when zzb throws.
                try (FileInputStream fileInputStream = new FileInputStream(source.a)) 
                {
                    return source.c.zzb(fileInputStream);
                }
            } 
            catch (FileNotFoundException unused) 
            {
                // A missing file yields the default value
                return source.c.zzc();
            } catch (ReadException e) {
                // A plain IOException is wrapped in a ReadException first, so apply always
                // receives a ReadException.
                return source.d.apply(e);
            } catch (IOException ioException) {
                return source.d.apply(new ReadException(ioException));
            }
        }
    }
}
