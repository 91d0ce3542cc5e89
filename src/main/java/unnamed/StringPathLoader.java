/*
 * Turns a string path into a Uri and delegates loading to a Uri model loader for the same data
 * type. Three factories build it for AssetFileDescriptor, ParcelFileDescriptor and InputStream,
 * each asking the MultiModelLoaderFactory for the matching Uri loader.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringPathLoader<Data> implements ModelLoader {

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringPathLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringPathLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new StringPathLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public final ModelLoader<Uri, Data> uriLoader;

    public StringPathLoader(ModelLoader<Uri, Data> modelLoader) {
        this.uriLoader = modelLoader;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object path) {
        // Accepts every string; empty or unsupported ones are rejected later when buildLoadData
        // returns null.
        return true;
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object object, int width, int h, LoadOptions options) {
        String path = (String) object;
        Uri uriFromRemoteUri = null;
        if (!TextUtils.isEmpty(path)) {
            // A leading slash marks an absolute file path. For example, /data/a.jpg becomes a file
            // Uri without parsing.
            if (path.charAt(0) == '/') {
                uriFromRemoteUri = Uri.fromFile(new File(path));
            } else {
                Uri remoteUri = Uri.parse(path);
                // A string with no scheme, such as images/a.jpg, is also treated as a file path. A
                // string with a scheme, such as a content: Uri, is used as parsed.
                uriFromRemoteUri = remoteUri.getScheme() == null ? Uri.fromFile(new File(path)) : remoteUri;
            }
        }
        // Returns null for a null or empty path, since TextUtils.isEmpty covers both, and also
        // when the delegate does not handle the resulting Uri.
        if (uriFromRemoteUri == null || !this.uriLoader.handles(uriFromRemoteUri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(uriFromRemoteUri, width, h, options);
    }
}
