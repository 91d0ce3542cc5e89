/*
 * Resolves the target file from the image URL and stops early if that fails or the file already
 * exists. Otherwise it streams the download into the file and hands it to the media scanner.
 * Failures are reported to Crashlytics and come back as FAILED. The folder path is empty only when
 * the file could not be resolved.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.Context
import android.media.MediaScannerConnection
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import unnamed.downloadImage
import unnamed.getImageFile

/**
 * Writes the image to a public file and lets the media scanner pick it up.
 * Returns the result together with the folder of the file.
 */
internal fun saveImageToDevicePOrLessBlock(
    galleryFragment: ClassifiedGalleryFragment,
    imageUrl: String,
    context: Context,
    filePath: String
): suspend CoroutineScope.() -> Pair<ClassifiedGalleryFragment.SaveResult, String> = block@{
    val file: File
    val rootDevicePath: String
    try {
        file = ClassifiedGalleryFragment.getImageFile(imageUrl)
        // A file with no parent yields an empty folder string rather than null.
        rootDevicePath = file.parent ?: ""
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        return@block Pair(ClassifiedGalleryFragment.SaveResult.FAILED, "")
    }

    if (file.exists()) {
        return@block Pair(ClassifiedGalleryFragment.SaveResult.ALREADY_SAVED, rootDevicePath)
    }

    try {
        // The download reads from filePath; imageUrl only chooses the file name.
        FileOutputStream(file).use { stream ->
            galleryFragment.downloadImage(filePath, stream)
        }
    } catch (ex: Exception) {
        try {
            // Removing the partial file keeps a later attempt from being reported as
            // ALREADY_SAVED.
            file.delete()
        } catch (ignored: Throwable) {
            // the original failure is reported below
        }
        FirebaseCrashlytics.getInstance().recordException(ex)
        return@block Pair(ClassifiedGalleryFragment.SaveResult.FAILED, rootDevicePath)
    }

    val filesToScan = arrayOf(file.toString())
    // No callback is passed, so the scan is not awaited and SAVED is returned at once.
    MediaScannerConnection.scanFile(context, filesToScan, null, null)

    Pair(ClassifiedGalleryFragment.SaveResult.SAVED, rootDevicePath)
}
