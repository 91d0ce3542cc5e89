/*
 * Shows the pictures of the current classified in one RecyclerView that switches between two
 * modes: a horizontal pager that snaps to one picture at a time, and a vertical grid. It can also
 * save the picture that is currently snapped to shared storage. onViewCreated builds the layout
 * manager, snap helper and adapter, then observes two activity-scoped view models. The classified
 * supplies the pictures, and the gallery position restores the scroll once and is updated whenever
 * scrolling stops. The options menu shows only in pager mode: "see all" switches to the grid, and
 * tapping a grid item switches back to the pager. Download first checks the storage permission,
 * then writes the snapped bitmap as a JPEG, through MediaStore on Android Q and later or to a file
 * on older versions.
 */
package com.zenrinia.classifieddetail.fragment

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.library.model.Classified

import du.LocationNames

import gs.R

import `is`.GalleryAdapter

import iu.Services

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import ks.FragmentClassifiedGalleryBinding

import ow.PermissionHelper
import ow.ToolbarStyler

import qs.DetailViewModel
import qs.GalleryViewModel

import s3.ActivityCompat

import sn.ErrorReporter

import kv.Screen

import nw.NavigationHelper

import tu.ActionBarHelper

class ClassifiedGalleryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws between those
     * two calls, so callbacks that can outlive the view check _binding first.
     */
    private var _binding: FragmentClassifiedGalleryBinding? = null

    /**
     * Scoped to the activity, so the classified and the gallery position are shared with the
     * activity and survive this view being rebuilt.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    /**
     * These three are created in onViewCreated and read with !!, so the menu, click and scroll
     * code assumes onViewCreated has already run.
     */
    private var adapter: GalleryAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var snapHelper: SnapHelper? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_gallery, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = FragmentClassifiedGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Once the view is destroyed, both menu actions are skipped and the default handling
        // applies.
        if (_binding == null) return super.onOptionsItemSelected(item)

        return when (item.itemId) {
            R.id.item_menugallery_seeall -> {
                // Switches to the grid and scrolls to its first cell.
                switchViewMode(LinearLayoutManager.VERTICAL, 0)
                true
            }

            R.id.item_menugallery_download -> {
                downloadImage()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val seeAllMenuItem = menu.findItem(R.id.item_menugallery_seeall)
        val downloadMenuItem = menu.findItem(R.id.item_menugallery_download)
        // An orientation of 0 is RecyclerView.HORIZONTAL, so both items show only in pager mode;
        // switchViewMode calls invalidateOptionsMenu to rerun this check.
        seeAllMenuItem.isVisible = layoutManager!!.orientation == 0
        downloadMenuItem.isVisible = layoutManager!!.orientation == 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first creation is tracked; a rebuild from saved state is not counted again.
        if (savedInstanceState == null) NavigationHelper.trackScreen(
            requireContext(),
            screen = Screen.GALLERY,
            isDeeplink = true,
            sendEvent = true,
            transfers = false
        )

        ActionBarHelper.setUpNavigationActionBar(this, binding.toolbar) {
            title = null
        }
        context?.let {
            ToolbarStyler.style(binding.toolbar, it)
        }

        // A GridLayoutManager with a span count of 1 behaves like a linear list. Using one manager
        // for both modes means a switch only changes its orientation and span count.
        layoutManager = GridLayoutManager(context, 1)
        snapHelper = LinearSnapHelper()
        adapter = GalleryAdapter(Glide.with(this), requireContext())
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        snapHelper!!.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        // A tap records the tapped position and shows that picture in the pager.
        adapter!!.setOnItemClickListener(object : GalleryAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                galleryViewModel.setPosition(position)
                switchViewMode(LinearLayoutManager.HORIZONTAL, position)
            }
        })

        // Every classified that is emitted replaces the adapter's pictures and is saved to the
        // classified store.
        detailViewModel.classified.observe(viewLifecycleOwner) { ad: Classified ->
            ad.media?.pictures?.let { adapter?.setPictures(it) }
            Services.getInstance().classifiedStore().save(ad)
        }

        // The observer removes itself after the first value. Later setPosition calls from the
        // scroll listener therefore don't scroll the list again. For example, a stored position of
        // 3 scrolls to picture 3 once, when the view is created.
        galleryViewModel.position.observe(viewLifecycleOwner) { galleryImagePosition: Int ->
            layoutManager!!.scrollToPositionWithOffset(galleryImagePosition, 0)
            galleryViewModel.position.removeObservers(viewLifecycleOwner)
        }
        this.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Storing the position only when scrolling goes idle keeps intermediate positions
                // from being saved during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    galleryViewModel.setPosition(itemPosition = getFirstVisiblePosition())
                }
            }
        })
    }

    /**
     * Reconfigures the shared layout manager in place; the adapter view type is 0 for the grid and
     * 1 for the pager.
     */
    private fun switchViewMode(orientation: Int, galleryImagePosition: Int) {
        when (orientation) {
            LinearLayoutManager.VERTICAL -> {
                layoutManager!!.orientation = LinearLayoutManager.VERTICAL
                adapter!!.setViewType(0)
                // The snap helper is detached in grid mode so the grid scrolls freely.
                snapHelper!!.attachToRecyclerView(null)
                if (context != null) {
                    // The column count comes from resources and is read only while the fragment is
                    // attached; otherwise the previous span count stays.
                    layoutManager!!.spanCount =
                        requireContext().resources.getInteger(R.integer.gallery_column_number)
                }
                layoutManager!!.scrollToPositionWithOffset(galleryImagePosition, 0)
            }

            LinearLayoutManager.HORIZONTAL -> {
                layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
                adapter!!.setViewType(1)
                // The snap helper is attached again, because the pager and download both depend on
                // finding the snapped view.
                snapHelper!!.attachToRecyclerView(_binding?.recyclerView)
                layoutManager!!.spanCount = 1
                layoutManager!!.scrollToPositionWithOffset(galleryImagePosition, 0)
            }
        }
        activity?.invalidateOptionsMenu()
    }

    private fun downloadImage() {
        // Without the permission, the user either sees a Snackbar whose action requests it or is
        // asked directly; either way nothing is saved on this call.
        if (!PermissionHelper.isPermissionGranted(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Snackbar.make(
                    requireView(),
                    getString(R.string.permission_required),
                    Snackbar.LENGTH_LONG
                ).setAction(R.string.accept_permission) { onStoragePermissionRequested() }.show()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        } else {
            // When there is no snapped view, for example with an empty list, download returns
            // silently.
            val view = snapHelper?.findSnapView(layoutManager) as ImageView? ?: return
            val position = layoutManager?.getPosition(view)
            // The file name is taken from the adapter for the snapped position and passed through
            // LocationNames.toFileName.
            val name = LocationNames.toFileName(adapter?.getFileName(position))

            saveImage(view, name)
        }
    }

    private fun showSaveError() {
        Toast.makeText(
            context,
            getString(R.string.error_trying_to_save_image),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Compresses at JPEG quality 100, then flushes and closes the stream and shows a toast built
     * from fileName. Any exception, including a drawable that is not a BitmapDrawable, shows the
     * error toast instead.
     */
    private fun saveBitmap(view: ImageView, fileName: String, outputStream: OutputStream) {
        try {
            val bitmap = (view.drawable as BitmapDrawable).bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            Toast.makeText(
                context,
                getString(R.string.image_saved_to).format(fileName),
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            showSaveError()
        }
    }

    /**
     * In pager mode this returns the adapter position of the snapped view, or 0 if there is none.
     * In grid mode it always returns 0, so an idle scroll in the grid stores position 0.
     */
    fun getFirstVisiblePosition() =
        if (layoutManager?.orientation == 0) {
            snapHelper?.findSnapView(layoutManager)?.let { layoutManager?.getPosition(it) } ?: 0
        } else {
            0
        }

    private fun saveImage(view: ImageView, fileName: String) {
        // On Android Q and later, a MediaStore entry is inserted under a subfolder of Pictures.
        // DATE_ADDED is in seconds and DATE_TAKEN is in milliseconds, hence the division by 1000
        // on only one of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val pathName: String = Environment.DIRECTORY_PICTURES + File.separator + "Immoweb"
            val contentValues = ContentValues()
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, pathName)
            contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())

            val contentResolver = context?.contentResolver
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            try {
                // If insert returns null, uri!! throws, and the catch block shows the error toast.
                val uri = contentResolver?.insert(contentUri, contentValues)
                val outputStream = context?.contentResolver?.openOutputStream(uri!!)
                outputStream?.let { saveBitmap(view, pathName, it) }
            } catch (e: Exception) {
                showSaveError()
            }
        } else {
            // Before Q, the public Pictures directory is used, falling back to the external
            // storage root when it doesn't exist; mkdir creates only the last folder level.
            var pathSave: String = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).absolutePath

            if (!File(pathSave).exists()) {
                pathSave = Environment.getExternalStorageDirectory().absolutePath
            }
            pathSave += File.separator + "Immoweb"

            val myDir = File(pathSave)
            if (!myDir.exists() || !myDir.isDirectory) {
                myDir.mkdir()
            }
            val file = File(myDir, fileName)
            // An existing file with the same name is not overwritten; a toast names the folder
            // instead.
            if (file.exists()) {
                Toast.makeText(
                    context,
                    getString(R.string.already_saved_to).format(pathSave),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                try {
                    val outputStream = FileOutputStream(file)
                    saveBitmap(view, pathSave, outputStream)
                } catch (exception: Exception) {
                    ErrorReporter.get().log("Error trying to save the image in device while executing function finalizeImageSave()\n Error : $exception")
                    showSaveError()
                }
            }
            // The scan lets media apps see the new file; the completion callback it reports to
            // does nothing.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                null
            ) { s, uri -> this@ClassifiedGalleryFragment.onMediaScanCompleted(s, uri) }
        }
    }

    /**
     * Sends the same permission request, with request code 1, as the direct branch in
     * downloadImage.
     */
    private fun onStoragePermissionRequested() {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )
    }

    private fun onMediaScanCompleted(path: String?, uri: Uri?) {}
}
