/*
 * Lets an AssetFileDescriptor be passed wherever a Callable is expected; call does no I/O and
 * hands back the same descriptor the object was built with.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetDescriptorCallable implements Callable {

    public final AssetFileDescriptor descriptor;

    public AssetDescriptorCallable(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.descriptor;
    }
}
