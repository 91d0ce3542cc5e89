/*
 * Stores a gallery image through MediaStore rather than a raw file path, returning a SaveResult
 * instead of throwing. A null insert URI, a null stream or an update that touches anything other
 * than one row is turned into an IOException. It lands in the same catch as download errors, so
 * every Exception ends with cleanup, a Crashlytics report and FAILED.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import unnamed.downloadImage

/**
 * Inserts a pending MediaStore entry, writes the image into it and publishes it.
 * A partly written entry is removed again on failure.
 */
internal fun saveImageToDeviceQOrMoreBlock(
    resolver: ContentResolver,
    displayName: String,
    relativePath: String,
    galleryFragment: ClassifiedGalleryFragment,
    imageUrl: String
): suspend CoroutineScope.() -> ClassifiedGalleryFragment.SaveResult = {
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        // DATE_ADDED is in seconds, while DATE_TAKEN below is in milliseconds from a second clock
        // read; for example, 12,345 ms stores 12 here.
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        // While pending, the entry is not yet published, so a half-written image is never offered
        // as finished.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    var uri: Uri? = null

    try {
        // uri is assigned before any later step can fail, so the catch can delete the entry.
        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: throw IOException("MediaStore insert returned no uri for $displayName")

        val stream = resolver.openOutputStream(uri) ?: throw IOException("Cannot open an output stream for $uri")
        stream.use {
            galleryFragment.downloadImage(imageUrl, it)
        }

        val publishedUpdate = ContentValues().apply {
            put(MediaStore.Images.Media.IS_PENDING, 0)
        }
        val published = resolver.update(uri, publishedUpdate, null, null)
        // Anything other than one updated row means the entry was not published, so it is treated
        // as a failure and deleted.
        if (published != 1) {
            throw IOException("Publishing $uri updated $published rows")
        }

        ClassifiedGalleryFragment.SaveResult.SAVED
    } catch (ex: Exception) {
        if (uri != null) {
            try {
                // A failing delete is swallowed so that the original exception is still reported.
                resolver.delete(uri, null, null)
            } catch (ignored: Throwable) {
                // the original failure is reported below
            }
        }
        FirebaseCrashlytics.getInstance().recordException(ex)
        ClassifiedGalleryFragment.SaveResult.FAILED
    }
}
