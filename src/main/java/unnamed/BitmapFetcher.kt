/*
 * Wraps an in-memory Bitmap as an unsampled image result marked as coming from memory; Factory
 * makes one fetcher per bitmap, ignoring options and loader.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapFetcher(val bitmap: Bitmap) : Fetcher {

    override suspend fun fetch() = ImageResult(
        image = BitmapImage(bitmap),
        isSampled = false,
        dataSource = DataSource.MEMORY
    )

    class Factory : Fetcher.Factory<Bitmap> {

        override fun create(data: Bitmap, options: Options, imageLoader: ImageLoader): Fetcher {
            return BitmapFetcher(data)
        }
    }
}
