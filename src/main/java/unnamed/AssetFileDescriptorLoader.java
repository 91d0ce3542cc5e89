/*
 * Opens an asset as an AssetFileDescriptor from the AssetManager and path kept by the
 * AssetDataFetcher base, and closes that descriptor when the data is released.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

public final class AssetFileDescriptorLoader extends AssetDataFetcher {
	@Override
	public final Class<AssetFileDescriptor> getDataClass() {
		return AssetFileDescriptor.class;
	}

	@Override
	public final void releaseData(Object data) {
		try {
			((AssetFileDescriptor) data).close();
		} catch (Throwable thrown) {
			// An IOException from close reaches the caller unwrapped, even though releaseData
			// declares no checked exception.
			throw rethrow(thrown);
		}
	}

	@Override
	public final Object openData(AssetManager manager, String path) {
		try {
			return manager.openFd(path);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public AssetFileDescriptorLoader(AssetManager manager, String path) {
		super(manager, path);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
