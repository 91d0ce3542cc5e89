/*
 * Hosts a Compose gallery of a classified's pictures and saves a chosen picture to shared storage.
 * The Compose content receives the fragment itself. Saving takes one of two suspend paths:
 * saveImageLegacy writes a file under a Pictures subfolder and has the media scanner index it,
 * while saveImageToMediaStore inserts a MediaStore row and writes through that row's output
 * stream. Both fetch the bytes with download on the IO dispatcher inside NonCancellable, then
 * report a SaveResult as a toast through showSaveResult.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.Manifest
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zenrinia.immoweb.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.PageTracking
import unnamed.ClassifiedGalleryBody
import unnamed.ClassifiedGalleryViewModel
import unnamed.ClassifiedSharedViewModel
import unnamed.FragmentClassifiedGalleryBinding
import unnamed.GalleryDependency
import unnamed.GalleryViewModel
import unnamed.GeneratedFragmentBase
import unnamed.PageTrackingType

@AndroidEntryPoint
class ClassifiedGalleryFragment : GeneratedFragmentBase() {

    companion object {
        @JvmStatic
        fun createPictureFile(fileName: String): File {
            val picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
            val basePath = if (!File(picturesPath).exists()) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                picturesPath
            }
            val directory = File(basePath + File.separator + "ExampleHomes")
            if (!directory.exists() || !directory.isDirectory) {
                directory.mkdir()
            }
            return File(directory, fileName)
        }
    }

    @Inject
    lateinit var okHttpClient: OkHttpClient
    /**
     * Resolves the injected client on first use, which comes after Hilt has filled okHttpClient.
     */
    val httpClient: OkHttpClient by lazy { okHttpClient }
    val classifiedViewModel: ClassifiedSharedViewModel by activityViewModels()
    val galleryViewModel: GalleryViewModel by activityViewModels()
    val writePermission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the destroyed view
     * hierarchy from being held by the fragment.
     */
    var binding: FragmentClassifiedGalleryBinding? = null

    @Inject
    lateinit var galleryDependency: GalleryDependency

    /** The gallery's pictures, read by ClassifiedGalleryBody. */
    @JvmField
    val viewModelLazy: Lazy<ClassifiedGalleryViewModel> = viewModels { ClassifiedGalleryViewModel.Factory(classifiedViewModel) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassifiedGalleryBinding.inflate(
            inflater, container, false
        )
        binding!!.composeView.setContent {
            ClassifiedGalleryBody(this@ClassifiedGalleryFragment).invoke(currentComposer, 0)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first creation is tracked; a recreation from saved state, such as after a
        // configuration change, does not log the screen again.
        if (savedInstanceState == null) {
            val context = requireContext()
            PageTracking.trackScreen(context, PageTrackingType.GALLERY, null, true, false)
        }
    }

    fun showToast(messageRes: Int, vararg args: Any) {
        // Returns without a toast when the fragment is detached, for example when a save finishes
        // after the user has left.
        val context = context ?: return
        Toast.makeText(context, context.getString(messageRes, *args), Toast.LENGTH_LONG).show()
    }

    fun showSaveResult(result: SaveResult, path: String) = when (result) {
        SaveResult.SAVED -> showToast(R.string.image_saved_to, path)
        SaveResult.ALREADY_SAVED -> showToast(R.string.already_saved_to, path)
        SaveResult.FAILED -> showToast(R.string.error_trying_to_save_image)
    }

    @Throws(IOException::class)
    fun download(url: String, output: OutputStream) {
        val request = Request.Builder().url(url).build()
        FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->
            if (!response.isSuccessful) {
                throw IOException("Download of $url failed with HTTP ${response.code}")
            }
            response.body!!.source().inputStream().use { input ->
                input.copyTo(output)
            }
        }
    }

    suspend fun saveImageLegacy(fileName: String, url: String) {
        val appContext = requireContext().applicationContext
        // NonCancellable lets the download and the removal of a partial file finish even if the
        // caller is cancelled; the application context is taken beforehand because requireContext
        // throws once the fragment is detached.
        val (result, path) = withContext(NonCancellable + Dispatchers.IO) {
            val file = createPictureFile(fileName)
            // An existing file of the same name counts as already saved and is not downloaded
            // again.
            if (file.exists()) {
                SaveResult.ALREADY_SAVED to file.absolutePath
            } else {
                try {
                    FileOutputStream(file).use { download(url, it) }
                    // Has the media scanner index the new file so that it appears in gallery apps.
                    MediaScannerConnection.scanFile(appContext, arrayOf(file.absolutePath), null, null)
                    SaveResult.SAVED to file.absolutePath
                } catch (e: IOException) {
                    // A failure after the file was opened removes the partial file, so a later
                    // attempt downloads it again.
                    file.delete()
                    SaveResult.FAILED to file.absolutePath
                }
            }
        }
        showSaveResult(result, path)
    }

    suspend fun saveImageToMediaStore(fileName: String, url: String) {
        val relativePath = Environment.DIRECTORY_PICTURES + File.separator + "ExampleHomes"
        val resolver = requireContext().applicationContext.contentResolver
        val result = withContext(NonCancellable + Dispatchers.IO) {
            try {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return@withContext SaveResult.FAILED
                resolver.openOutputStream(uri)?.use { download(url, it) }
                    ?: return@withContext SaveResult.FAILED
                SaveResult.SAVED
            } catch (e: IOException) {
                SaveResult.FAILED
            }
        }
        // The toast shows the relative folder, since this path writes through a content URI rather
        // than a file path.
        showSaveResult(result, relativePath)
    }

    enum class SaveResult {
        SAVED,
        ALREADY_SAVED,
        FAILED
    }
}
