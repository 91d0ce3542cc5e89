/*
 * Tests MultipleSelectionActivity, a list screen where ARG_DATA_TYPE picks which options are
 * listed and ARG_SELECTED_INDEX pre-checks rows. A row click toggles that index and sets RESULT_OK
 * with the updated index list at once. Each test therefore clicks once and reads the shadow's
 * result intent without finishing the screen.
 */
package com.zenrinia.immoweb.features.search

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PropertyType
import unnamed.PropertyMainType

@RunWith(ManifestProvidersTestRunner::class)
class MultipleSelectionActivityTest {

    private fun start(intent: Intent) =
        Robolectric.buildActivity(MultipleSelectionActivity::class.java, intent).setup().get()

    /**
     * The list is the first child that the activity puts in its container, and the cast fails if
     * that child is not a ListView.
     */
    private fun list(activity: MultipleSelectionActivity) =
        activity.findViewById<android.view.ViewGroup>(R.id.framelayout_container)!!.getChildAt(0) as ListView

    @Test
    fun pickingABuildingConditionReturnsTheSelectedIndexes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MultipleSelectionActivity::class.java)
            .putExtra("ARG_DATA_TYPE", 1)
            .putIntegerArrayListExtra("ARG_SELECTED_INDEX", arrayListOf(0))
        val activity = start(intent)
        val list = list(activity)

        assertEquals("Building condition", activity.supportActionBar!!.title)
        assertEquals(6, list.count)
        assertEquals("Good", list.getItemAtPosition(0))

        // Index 0 is already checked, so clicking row 2 appends it and gives 0 then 2.
        shadowOf(list).performItemClick(2)

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(arrayListOf(0, 2), result.resultIntent.getIntegerArrayListExtra("ARG_SELECTED_INDEX"))
    }

    @Test
    fun subtypesComeFromTheMainTypeAndUncheckingReturnsTheRest() {
        // Data type 0 lists the subtypes of the main type that is passed in, so the row count
        // equals the number of apartment subtypes.
        val intent = Intent(RuntimeEnvironment.getApplication(), MultipleSelectionActivity::class.java)
            .putExtra("ARG_DATA_TYPE", 0)
            .putExtra("ARG_PROPERTY_MAIN_TYPE", PropertyMainType.APARTMENT)
            .putIntegerArrayListExtra("ARG_SELECTED_INDEX", arrayListOf(1, 3))
        val activity = start(intent)
        val list = list(activity)

        assertEquals("Property subtype", activity.supportActionBar!!.title)
        assertEquals(PropertyType.getTypesForCategory(PropertyMainType.APARTMENT).size, list.count)

        // Row 1 was checked, so the click unchecks it and only 3 remains.
        shadowOf(list).performItemClick(1)

        assertEquals(arrayListOf(3), shadowOf(activity).resultIntent.getIntegerArrayListExtra("ARG_SELECTED_INDEX"))
    }
}
