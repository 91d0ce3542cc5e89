package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.immoweb.R

/**
 * Rows of the developer settings: section titles, feature switches and token actions.
 * [onFeatureChanged] gets a feature row and its new state, [onAction] a tapped action row.
 */
class DeveloperSettingsAdapter(
    private val onFeatureChanged: (FeatureItem, Boolean) -> Unit,
    private val onAction: (DeveloperSettingsItem) -> Unit,
) : RecyclerView.Adapter<DeveloperSettingsAdapter.ViewHolder>() {

    private var items: List<FeatureItem?> = listOf()

    fun setItems(items: List<FeatureItem?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DeveloperSettingsFeatureItem -> R.layout.item_developer_settings_switch
        is DeveloperSettingsItem -> R.layout.item_developer_settings_action
        else -> R.layout.item_developer_settings_section
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position] ?: return
        val view = holder.itemView
        when (item) {
            is DeveloperSettingsFeatureItem -> {
                val switch = view.findViewById<CompoundButton>(R.id.switch_view)!!
                switch.setOnCheckedChangeListener(null)
                switch.setText(item.name)
                switch.isChecked = item.isEnabled
                switch.setOnCheckedChangeListener { _, checked -> onFeatureChanged(item, checked) }
            }
            is DeveloperSettingsItem -> {
                view.findViewById<TextView>(R.id.title_view)!!.setText(item.name)
                view.setOnClickListener { onAction(item) }
            }
            else -> view.findViewById<TextView>(R.id.title_view)!!.setText(item.name)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
