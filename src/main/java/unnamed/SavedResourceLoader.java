/*
 * Runnable that loads a saved resource file from disk for a name and gives the parsed result to a
 * callback, or reports to the callback when the file is missing.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbg;
import com.google.android.gms.internal.gtm.zziw;
import com.google.android.gms.internal.gtm.zzjm;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class SavedResourceLoader implements Runnable {

    public final String resourceName;
    public final zziw callback;
    public final zzjm storage;


    public SavedResourceLoader(zzjm storage, String resourceName, zziw callback) {

        this.resourceName = resourceName;
        this.callback = callback;
        this.storage = storage;
    }


    @Override
    public final void run() {
        final zzjm storage = this.storage;
        String str = this.resourceName;
        zziw callback = this.callback;
        zzbg.zzd("Starting to load a saved resource file from Disk.");
        try {
            // storage.a maps the name to the file opened here; the result of zzjm.b on the stream
            // goes to callback.zzc.
            callback.zzc(zzjm.b(new FileInputStream(storage.a(str))));
        } catch (FileNotFoundException unused) {
            // Only FileNotFoundException is handled: it logs "Saved resource not found: resource_"
            // plus the name, then calls zzb(0, 1) on the callback; other exceptions propagate.
            String resourceName = String.valueOf("resource_");
            String valueOf = String.valueOf(str);
            zzbg.zza("Saved resource not found: ".concat(resourceName.concat(valueOf)));
            callback.zzb(0, 1);
        }
    }
}
