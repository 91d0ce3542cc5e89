/*
 * Shows the subscriptions screen. onCreateView inflates the data-bound layout and takes its view
 * model from the hosting activity. onViewCreated applies system bar insets to the scroll view and
 * observes the subscriptions and result live data for the view's lifetime. onResume records the
 * screen visit and logs an analytics event each time the fragment resumes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrinia.library.activity.SubscriptionsActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.immoweb.R

class SubscriptionsFragment : Fragment() {
    lateinit var binding : SubscriptionsBinding
    var viewModel : SubscriptionsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions, container, false, null)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        viewModel = (activity as SubscriptionsActivity).viewModel.value
        binding.viewModel = viewModel
        // Defaults to false when the preference has never been written.
        binding.alreadyShown = SharedPreferencesHelper.sharedPref.getBoolean("subscription_already_shown", false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ConsentTracker.trackScreen(requireContext(), ConsentTracker.ScreenName.SUBSCRIPTIONS)
        // Lazily create the shared analytics instance
        val analytics = synchronized(AnalyticsComponent.LOCK) {
            // Checked under the lock, so concurrent callers create at most one instance.
            AnalyticsComponent.instance ?: AnalyticsComponent().also { AnalyticsComponent.instance = it }
        }
        val eventLogger = analytics.tracker.eventLogger
        val bundle = Bundle()
        bundle.putString("av_category", "account")
        eventLogger.logEvent(bundle, "account_alerts")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle window insets
        val scrollView = binding.scrollView
        ViewCompat.setOnApplyWindowInsetsListener(scrollView, SystemBarsPaddingListener())
        val viewModel = viewModel
        if (viewModel != null) {
            val subscriptions = viewModel.subscriptions
            // A source is set only when no subscriptions value exists yet, so a recreated view
            // keeps the data it already has.
            if (subscriptions.value == null) {
                viewModel.subscriptionsInput.value = TopicsSource(viewModel.repository).liveData
            }

            // With viewLifecycleOwner, the observer is removed when the view is destroyed, even if
            // the fragment itself lives on.
            subscriptions.observe(viewLifecycleOwner, SubscriptionsObserver(this))
        }

        val viewModel2 = this.viewModel
        if (viewModel2 != null) {
            val result = viewModel2.result
            // A null result skips observing entirely.
            result?.observe(viewLifecycleOwner, ResultObserver(this))
        }
    }
}
