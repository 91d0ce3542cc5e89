package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.zenrinia.immoweb.R

/**
 * fragment_deactivateaccount bound to its FeedViewModel: the button reads "deactivate" for an
 * active account and "reactivate" for an inactive one.
 */
class DeactivateAccountBindingImpl private constructor(root: View) : AppBarBinding(
    null, root,
    root.findViewById<AppBarLayout>(R.id.appBarLayout),
    root.findViewById<MaterialButton>(R.id.actionButton),
    root.findViewById<NestedScrollView>(R.id.scrollView),
    root.findViewById<MaterialToolbar>(R.id.toolbar),
) {
    override fun setItem(item: FeedViewModel) {
        this.item = item
        val owner = lifecycleOwner
        if (owner != null) {
            item.isActivated.observe(owner) { update(it) }
        } else {
            update(item.isActivated.value)
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        item?.let { item -> lifecycleOwner?.let { item.isActivated.observe(it) { v -> update(v) } } }
    }

    private fun update(activated: Boolean?) {
        actionButton.setText(
            if (activated == false) R.string.profile_reactivate_account else R.string.profile_deactivate_account
        )
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DeactivateAccountBindingImpl(inflater.inflate(R.layout.fragment_deactivateaccount, parent, attach))
    }
}
