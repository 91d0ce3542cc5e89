/*
 * Glue for the subscriptions screen. TopicsSource exposes the repository's subscriptions LiveData.
 * SubscriptionsObserver turns each Resource into a loader state, an error toast and one inflated
 * row per topic. SubscriptionsBinding holds the screen's views and, when update is tapped, turns
 * the current topics into a SubscriptionsPost. The binding's generated hooks are empty, so every
 * view change happens in state's setter or in the observer. The post goes into the view model's
 * subscriptionsPostInput, and whoever observes that input does the sending.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.Subscriptions
import com.zenrinia.library.model.SubscriptionsPost
import com.zenrinia.library.repository.UserRepository

// The subscriptions screen's pieces that SubscriptionsFragment, SubscriptionsViewModel and
// ResultObserver name and the tree holds nowhere, written from their calls.

/** An observer whose values arrive untyped through [onResult]. */
interface ValueObserver : Observer<Any?> {
    fun onResult(o: Any?)

    /**
     * Every value, null included, is forwarded to onResult, so implementers only write onResult.
     */
    override fun onChanged(value: Any?) = onResult(value)
}

/** The user's topics, loaded from the user API. */
class TopicsSource(repository: UserRepository) {
    /**
     * The repository is asked once, at construction, and later reads of liveData return that same
     * instance.
     */
    val liveData: LiveData<Resource<Subscriptions>> = repository.getSubscriptions()
}

/**
 * The binding of fragment_subscriptions: the topics' list in its scroll view, the loader while
 * [state] loads, and the update button, which sends the topics as they are checked.
 */
class SubscriptionsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws when an id is missing from the inflated layout, so a layout mismatch
     * fails at construction rather than at first use.
     */
    @JvmField val scrollView: View = root.requireViewById(R.id.scrollview_subscriptions)
    @JvmField val topics: LinearLayout = root.requireViewById(R.id.linearlayout_subscriptions_topics)
    @JvmField val progress: View = root.requireViewById(R.id.progress_subscriptions)
    @JvmField val updateButton: View = root.requireViewById(R.id.button_subscriptions_update)

    var viewModel: SubscriptionsViewModel? = null
    var alreadyShown = false

    /**
     * Any value other than LOADING, null included, hides the loader and enables the button.
     */
    var state: LoadStatus? = null
        set(value) {
            field = value
            progress.visibility = if (value == LoadStatus.LOADING) View.VISIBLE else View.GONE
            updateButton.isEnabled = value != LoadStatus.LOADING
        }

    init {
        // Tags root with this binding, so DataBindingUtil lookups on root find it.
        setRootTag(root)
        updateButton.setOnClickListener {
            // With no view model, or with topics not yet loaded, the tap does nothing.
            val viewModel = viewModel ?: return@setOnClickListener
            val topics = viewModel.subscriptions.value?.data?.topics ?: return@setOnClickListener
            // Every topic is sent with its current subscribed flag, so the post mirrors the whole
            // list and not only the topics that changed; topics A checked and B unchecked give two
            // entries.
            val post = SubscriptionsPost(null, null, topics.map { SubscriptionsPost.SubscribedTopic(it.topicCode, it.subscribed) })
            post.setSourceAndroid()
            // Setting value rather than calling postValue works here because click listeners run
            // on the main thread.
            viewModel.subscriptionsPostInput.value = post
        }
    }

    /**
     * These generated-binding hooks do no work: there are no layout expressions, setVariable
     * reports every id as unknown, and field changes never request a rebind.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** Lists the loaded topics, each with its check box; a failed load says so. */
class SubscriptionsObserver(private val fragment: SubscriptionsFragment) : Observer<Resource<Subscriptions>?> {
    override fun onChanged(value: Resource<Subscriptions>?) {
        val binding = fragment.binding
        // state is set before anything else, so the loader shows or hides even when the resource
        // has no data; a null resource sets state to null.
        binding.state = value?.status
        if (value?.status == LoadStatus.ERROR) {
            // The toast appears on ERROR, but the rows below are still rebuilt if that error
            // resource carries data.
            Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
        // When no topics are present, the existing rows are left in place, so the last list stays
        // on screen.
        val topics = value?.data?.topics ?: return
        // Old rows are removed first, so each update that has topics rebuilds the list instead of
        // adding to it.
        binding.topics.removeAllViews()
        val inflater = LayoutInflater.from(binding.topics.context)
        for (topic in topics) {
            // Passing the list as parent with attachToParent false gives the row LinearLayout
            // params; the row is added to the list explicitly below.
            val row = DataBindingUtil.inflate<ProductBinding>(inflater, R.layout.item_subscriptions_topic, binding.topics, false)
            row.setTopic(topic)
            row.checkBox.setOnClickListener(SubtopicToggleListener(topic, fragment))
            // The bindings are applied before the row is added, so the check box shows the topic's
            // state from the start.
            row.executePendingBindings()
            binding.topics.addView(row.root)
        }
    }
}
