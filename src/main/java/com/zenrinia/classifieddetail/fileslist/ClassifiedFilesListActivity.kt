/*
 * Shows a files list under a toolbar whose title counts floor plans plus specifications from the
 * Files extra. The list fragment is created from the same extra only on a fresh start.
 */
package com.zenrinia.classifieddetail.fileslist

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import com.zenrinia.library.model.Files
import res.LayoutIds
import res.PluralIds
import res.ViewIds

class ClassifiedFilesListActivity : BaseActivity() {
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_generic)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.s(true)
        }
        // A missing extra or missing list gives null, which counts as 0.
        val files = intent.getParcelableExtra<Files>(EXTRA_FILES)
        val numberOfFloorPlans = files?.floorPlans?.size ?: 0
        val numberOfSpecifications = files?.specifications?.size ?: 0
        val numberOfFiles = numberOfFloorPlans + numberOfSpecifications
        // For example, 2 floor plans and 3 specifications give 5, passed both as the plural
        // quantity and as the format argument.
        actionbar?.z(
            resources.getQuantityString(
                PluralIds.x_documents,
                numberOfFiles,
                numberOfFiles
            )
        )
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ClassifiedFilesListFragment.newInstance(files)
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.r(ViewIds.framelayout_container, fragment).i()
        }
    }

    companion object {
        /**
         * Callers must put the Files parcelable under this key.
         */
        const val EXTRA_FILES = "EXTRA_FILES"
    }
}
