/*
 * Shows a list of PhoneEntry items as single-line text rows. Each row is the entry's label string,
 * followed by its call-time preference label in parentheses when one is set.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class StringListAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<PhoneEntry>
) : BaseAdapter() {

    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Ids are positions, so they change whenever items shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is a TextView; otherwise a new simple_list_item_1
        // row is inflated.
        val textView = (convertView as? TextView) ?: inflater.inflate(android.R.layout.simple_list_item_1, null) as TextView

        val entry = items[position]
        val labelRes = entry.labelRes
        val labelText = context.getString(labelRes)
        val preference = entry.callTimePreference
        // With label "Mobile" and preference label "Evenings" the row reads "Mobile (Evenings)";
        // without a preference it is just "Mobile".
        val timingPref = preference?.let { " (${context.getString(it.timingPreferenceLabel())})" } ?: ""
        textView.setText(labelText + timingPref)

        return textView
    }
}
