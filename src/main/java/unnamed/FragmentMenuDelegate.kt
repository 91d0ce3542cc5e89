/*
 * Lets a fragment forward its view, menu, lifecycle and saved-state callbacks to one delegate.
 * Only the activity-result callback has a default, an empty body, so implementers must supply
 * every other method.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

interface FragmentMenuDelegate {

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    fun onCreateMenu(menu: Menu, inflater: MenuInflater)
    fun onPrepareMenu(menu: Menu)
    fun onMenuItemSelected(item: MenuItem): Boolean
    fun onDestroyView()
    fun onStart()
    fun onResume()
    fun onSaveInstanceState(outState: Bundle)

    /** A result of an activity the page started; neither detail delegate takes one. */
    fun onActivityResult(result: androidx.activity.result.ActivityResult) {}
}
