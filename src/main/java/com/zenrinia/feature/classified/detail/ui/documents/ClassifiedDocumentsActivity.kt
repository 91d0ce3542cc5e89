/*
 * Shows a list of documents under a toolbar whose title counts them. The list is read from
 * PARAM_DOCUMENTS, with a missing extra becoming an empty list. It is then passed to a
 * DocumentsFragment placed in the container.
 */
package com.zenrinia.feature.classified.detail.ui.documents

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit

import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.feature.classified.data.model.Document

import unnamed.SystemBarsPaddingListener
import unnamed.ComponentActivityBase
import unnamed.DocumentsFragment
import com.zenrinia.immoweb.R

class ClassifiedDocumentsActivity : ComponentActivityBase() {

    companion object {
        @JvmField
        val NONE = 0

        const val PARAM_DOCUMENTS = "EXTRA_DOCUMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)

        val  toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar )

        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val insetsListener = SystemBarsPaddingListener()
        // The not-null assertion throws if the layout has no appBarLayout.
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout!!, insetsListener)

        val actionBar2 = supportActionBar
        actionBar2?.setDisplayHomeAsUpEnabled(true)

        // From API 34 on, the class-typed overload is used; older versions use the untyped one.
        val documents: ArrayList<Document> = (if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableArrayListExtra(PARAM_DOCUMENTS, Document::class.java)
        } else {
            intent.getParcelableArrayListExtra<Document>(PARAM_DOCUMENTS)
        }) ?: ArrayList()

        val count = documents.size
        // count picks the plural form and also fills its format argument, so an empty list still
        // gets a title for 0 documents.
        actionBar2?.title = resources.getQuantityString(R.plurals.x_documents, count, count)

        // On recreation the fragment manager restores the existing fragment, so replacing only on
        // first creation avoids adding a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.framelayout_container,
                    DocumentsFragment().apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList("ARG_DOCUMENTS", documents)
                        }
                    }
                )
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
