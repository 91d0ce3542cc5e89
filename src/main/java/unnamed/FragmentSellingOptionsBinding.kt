package unnamed

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.immoweb.R

/**
 * Binding of fragment_selling_options: each item opens its Remote Config page; the contact item is
 * shown only when the config says so.
 */
class FragmentSellingOptionsBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val appBarLayout: AppBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)!!
    val estimateLayout: View = root.findViewById<View>(R.id.estimate_layout)!!
    val sellLayout: View = root.findViewById<View>(R.id.sell_layout)!!
    val contactLayout: View = root.findViewById<View>(R.id.contact_layout)!!
    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: SellerOptionsConfig? = null
        set(value) {
            field = value
            value ?: return
            estimateLayout.setOnClickListener { open(value.estimationFunnelUrl) }
            sellLayout.setOnClickListener { open(value.sellingPropertyUrl) }
            contactLayout.setOnClickListener { open(value.contactUrl) }
            contactLayout.visibility = if (value.displayContactItem) View.VISIBLE else View.GONE
        }

    private fun open(url: String) {
        if (url.isEmpty()) return
        root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentSellingOptionsBinding(
                inflater.inflate(R.layout.fragment_selling_options, parent, attach)
            )
    }
}
