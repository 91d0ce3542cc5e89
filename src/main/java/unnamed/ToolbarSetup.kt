/*
 * Installs the toolbar as the hosting activity's support action bar, turns on its up arrow, runs
 * the caller's block on that action bar and makes the navigation button pop the fragment's
 * navigation graph.
 */
package unnamed

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Makes [toolbar] the activity's action bar with an up button that goes back up the fragment's
 * graph, then lets [configure] set it up further.
 */
fun Fragment.setupToolbar(toolbar: Toolbar, configure: ActionBar.() -> kotlin.Unit) {
    // The cast throws ClassCastException when the host activity is not an AppCompatActivity.
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    // configure runs only when supportActionBar is non-null; the click listener below is set
    // either way.
    activity.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        configure()
    }
    toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
}
