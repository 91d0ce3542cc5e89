/*
 * Saves the picture at one gallery position, taken from the classified held by the shared view
 * model. Below API 29 it first needs the write-storage permission. When that permission is missing
 * it asks for it, by Snackbar or directly, and stops, so the save has to be started again after a
 * grant. Otherwise it builds the picture URL and passes the extracted file name to the fragment's
 * MediaStore or legacy save path.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.immoweb.R
import unnamed.PermissionHelper
import unnamed.PermissionRequestListener
import unnamed.PriceFormatter
import unnamed.classifiedLiveData
import unnamed.getItemUrl

class SaveImageCoroutine(
    private val fragment: ClassifiedGalleryFragment,
    private val position: Int
) {
    suspend fun run() {
        val writePermission = fragment.writePermission

        if (Build.VERSION.SDK_INT < 29) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    writePermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When a rationale is due, the Snackbar's action runs PermissionRequestListener
                // with request code 1; otherwise the same code is used for a direct request.
                if (PermissionHelper.shouldShowRationale(fragment.requireActivity(), writePermission)) {
                    Snackbar.make(
                        fragment.requireView(),
                        fragment.getString(R.string.permission_required),
                        Snackbar.LENGTH_LONG
                    ).also { snack ->
                        snack.setAction(
                            R.string.accept_permission,
                            PermissionRequestListener(fragment, 1)
                        )
                    }.show()
                } else {
                    fragment.requestPermissions(
                        arrayOf(writePermission),
                        1
                    )
                }

                return
            }
        }

        val pictures = fragment.classifiedViewModel.classifiedLiveData.value
            ?.media
            ?.pictures

        val item = pictures
            ?.items
            ?.getOrNull(position)

        val baseUrl = pictures?.baseUrl

        if (item != null && baseUrl != null) {
            item.getItemUrl(true)?.let { picture ->
                val url = "$baseUrl$picture"
                // The whole URL must match fileNamePattern; its first group becomes the file name,
                // and a URL that does not match throws IllegalArgumentException out of run.
                val buffer = PriceFormatter.fileNamePattern.matcher(url)

                if (!buffer.matches()) {
                    throw IllegalArgumentException("Cannot get last bit from uri: $url")
                }

                val filename = buffer.group(1)

                if (Build.VERSION.SDK_INT >= 29) {
                    fragment.saveImageToMediaStore(filename, url)
                } else {
                    fragment.saveImageLegacy(filename, url)
                }
            }
        }
    }
}
