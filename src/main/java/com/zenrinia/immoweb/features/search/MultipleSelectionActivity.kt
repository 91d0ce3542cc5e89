/*
 * Hosts MultipleSelectionFragment under a toolbar whose title follows the requested selection
 * type. The three intent extras are read once and passed to the fragment under the same keys. The
 * fragment is added only on first creation, because after a recreation the fragment manager
 * restores it.
 */
package com.zenrinia.immoweb.features.search

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import unnamed.SystemBarsPaddingListener
import com.zenrinia.immoweb.R
import unnamed.MultipleSelectionFragment
import unnamed.PropertyMainType
import unnamed.WindowedActivity

class MultipleSelectionActivity : WindowedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout!!, SystemBarsPaddingListener())
        
        // Any extra may be absent: the list and type then go on as null, and the selection type
        // falls back to -1.
        val selectedIndices = intent?.getIntegerArrayListExtra("ARG_SELECTED_INDEX")
        val dataType = intent?.getSerializableExtra("ARG_PROPERTY_MAIN_TYPE") as PropertyMainType?
        val selectionType = intent?.getIntExtra("ARG_DATA_TYPE", -1) ?: -1

        if (supportActionBar != null) {
            // Types 0, 1 and 2 choose the property subtype, building condition and EPC score
            // titles; any other value, such as the -1 default, leaves the title unset.
            when (selectionType) {
                0 -> supportActionBar!!.setTitle(R.string.property_subtype)
                1 -> supportActionBar!!.setTitle(R.string.building_condition)
                2 -> supportActionBar!!.setTitle(R.string.epc_score)
            }
        }

        if (savedInstanceState == null) {
            val fragment = MultipleSelectionFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("ARG_PROPERTY_MAIN_TYPE", dataType)
                putIntegerArrayList("ARG_SELECTED_INDEX", selectedIndices)
                putInt("ARG_DATA_TYPE", selectionType)
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.framelayout_container, fragment, null)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen; every other item goes to the default
            // handling.
            android.R.id.home -> {
                finish()
                return  true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
