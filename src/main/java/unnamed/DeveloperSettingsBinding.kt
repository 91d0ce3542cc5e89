package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.immoweb.R

/**
 * Binding of activity_developer_settings: the toolbar and the settings list.
 */
class DeveloperSettingsBinding private constructor(
    val root: View,
    val toolbar: MaterialToolbar,
    val recyclerView: RecyclerView,
) {
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: DeveloperSettingsViewModel? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, layoutId: Int): DeveloperSettingsBinding =
            bind(inflater.inflate(layoutId, null, false))

        @JvmStatic
        fun bind(root: View): DeveloperSettingsBinding {
            val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            return DeveloperSettingsBinding(root, root.findViewById<MaterialToolbar>(R.id.toolbar)!!, recyclerView)
        }
    }
}
