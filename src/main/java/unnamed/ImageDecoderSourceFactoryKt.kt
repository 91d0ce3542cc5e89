package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import androidx.annotation.RequiresApi

/**
 * Returns the corresponding [ImageDecoder.Source], or null if none can be created.
 */
@RequiresApi(28)
fun DecoderSource.createSource(options: DecodeOptions): ImageDecoder.Source? {
	// If we have an accessible file, we can create an ImageDecoder.Source from that directly.
	if (fileSystem === FileSystems.SYSTEM) {
		// Only files on the system file system can be opened directly by path.
		val file = fileOrNull()
		if (file != null) {
			return ImageDecoder.createSource(file.toFile())
		}
	}

	// If we have a URI that points to an asset file we can create an ImageDecoder.Source directly.
	val metadata = metadata
	if (metadata is AssetMetadata) {
		return ImageDecoder.createSource(options.context.assets, metadata.fileName)
	}

	// The content branch needs Android Q or later; on older versions it falls through and may
	// return null.
	if (metadata is ContentMetadata && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
		try {
			val assetFileDescriptor = metadata.assetFileDescriptor
			// The descriptor is moved to the asset's start offset so decoding begins at the asset
			// data rather than at the file start.
			Os.lseek(
				assetFileDescriptor.fileDescriptor,
				assetFileDescriptor.startOffset,
				OsConstants.SEEK_SET,
			)
			return ImageDecoder.createSource(FileDescriptorCallable(assetFileDescriptor))
		} catch (_: ErrnoException) {
			return null
		}
	}

	if (metadata is ResourceMetadata) {
		// Resources are decoded only for this app's own package, since its resources object cannot
		// resolve ids of other packages.
		if (metadata.packageName == options.context.packageName) {
			return ImageDecoder.createSource(options.context.resources, metadata.resId)
		}
	}

	if (metadata is ByteBufferMetadata) {
		return ImageDecoder.createSource(metadata.byteBuffer)
	}

	return null
}
