/*
 * Drives the save-search nudge dialog of the main activity from a view model's flows, but only
 * while the activity is resumed. Each resume starts two collectors. One turns open actions into an
 * activity launch. The other maps each new nudge state to dialog content, then shows, updates or
 * dismisses the dialog. The last handled state and the current dialog live in two holders passed
 * in, so they outlive each pause and resume. Dialog buttons call back into the view model's
 * accept, dismiss and close methods.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenrinia.immoweb.R
import kotlinx.coroutines.launch
import unnamed.NudgeState.NudgeAction
import com.zenrinia.immoweb.activity.MainActivity

/**
 * The caller owns stateRef and nudgeRef, so their values persist across calls of invoke and across
 * lifecycle restarts. viewModelLazy is first read only after the activity reaches RESUMED.
 */
internal class SsaNudgeHostCollector(
    private val launcher: ActivityResultLauncher<Intent>,
    private val owner: MainActivity,
    private val stateRef: ValueRef<NudgeState?>,
    private val nudgeRef: ValueRef<NudgeDialog?>,
    private val viewModelLazy: Lazy<SearchActivityViewModel>
) {
    /**
     * Suspends until the lifecycle is destroyed or the caller is cancelled. repeatOnLifecycle runs
     * its block each time the lifecycle reaches RESUMED and cancels it when the lifecycle drops
     * below, so both collections stop on pause and start again on resume.
     */
    suspend operator fun invoke() {
        // This is the shared holder itself, not a snapshot of its value, so assignments below are
        // seen on later resumes.
        val state = stateRef
        val lifecycle = owner.lifecycle
        val minState = Lifecycle.State.RESUMED
        lifecycle.repeatOnLifecycle(minState) {
            // The action collector runs in its own child coroutine because collect suspends while
            // the flow is active; without launch, the state collection below would not start until
            // the action flow completed.
            launch {
                viewModelLazy.value.actionFlow.collect { action ->
                    when (action) {
                        // Builds the intent through the navigator, passing false, and starts it
                        // with the launcher, so any result goes to the callback registered with
                        // that launcher.
                        NudgeActionEvent.Open -> {
                            val intent = ClassifiedNavigator.navigator.createIntent(owner, false)
                            launcher.launch(intent)
                        }
                    }
                }
            }
            viewModelLazy.value.stateFlow.collect { nudgeState ->
                if (nudgeState == state.value) {
                    return@collect
                }
                // Recorded before any dialog work, so later emissions are compared with this
                // state.
                state.value = nudgeState
                when (nudgeState) {
                    is NudgeState.Visible -> {
                        val nudge = nudgeState.nudge
                        when (val nudgeAction = nudgeState.action) {
                            is NudgeAction.Accept -> {
                                // isSignedIn only changes the primary label: signed-in users see
                                // the save or alerts label, others see sign in. The primary click
                                // calls onAccepted either way.
                                val isSignedIn = nudgeAction.isSignedIn
                                // These bound references read viewModelLazy.value now, so the
                                // callbacks reach the view model instance resolved when this state
                                // was handled.
                                val onAccepted: () -> Unit = viewModelLazy.value::onAccepted
                                val onDismissed: () -> Unit = viewModelLazy.value::onDismissed
                                // The nudge's mode picks the wording. Both modes share callbacks:
                                // the primary button calls onAccepted, while skip and cancelling
                                // call onDismissed rather than onClosed.
                                val saveSearchContent = when (nudge.mode) {
                                    SearchMode.Search ->
                                        SaveSearchContent(
                                            icon = R.drawable.ic_notifications,
                                            title = owner.getString(R.string.find_your_dream_property_faster),
                                            subtitle = owner.getString(R.string.save_your_search_for_matching_listings),
                                            primaryLabel =
                                                owner.getString(if (isSignedIn) R.string.save_search else R.string.sign_in),
                                            onPrimaryClick = onAccepted,
                                            secondaryLabel = owner.getString(R.string.skip),
                                            onSecondaryClick = onDismissed,
                                            onCancel = onDismissed,
                                        )
                                    // Favourite also shows a banner confirming that the property
                                    // was added to favourites.
                                    SearchMode.Favourite ->
                                        SaveSearchContent(
                                            bannerText = owner.getString(R.string.property_added_to_favorites),
                                            bannerIcon = R.drawable.core_ic_check_circle_filled,
                                            icon = R.drawable.ic_notifications,
                                            title = owner.getString(R.string.like_this_property),
                                            subtitle = owner.getString(R.string.get_notified_similar_listings_online),
                                            primaryLabel =
                                                owner.getString(if (isSignedIn) R.string.get_alerts else R.string.sign_in),
                                            onPrimaryClick = onAccepted,
                                            secondaryLabel = owner.getString(R.string.skip),
                                            onSecondaryClick = onDismissed,
                                            onCancel = onDismissed,
                                        )
                                }
                                // showNudge receives nudgeRef, the same holder that the Submitting
                                // and Hidden branches read to reach the current dialog.
                                showNudge(nudgeRef, owner, saveSearchContent)
                            }
                            // After a save, a one-button confirmation is shown: the primary button
                            // and cancelling both call onClosed, and there is no secondary button.
                            NudgeAction.Closed -> {
                                val onClosed: () -> Unit = viewModelLazy.value::onClosed
                                showNudge(
                                    nudgeRef,
                                    owner,
                                    SaveSearchContent(
                                        bannerText = owner.getString(R.string.search_saved),
                                        bannerIcon = R.drawable.core_ic_check_circle_filled,
                                        icon = R.drawable.ic_notifications,
                                        title = owner.getString(R.string.alerted_about_new_matching_properties),
                                        subtitle = owner.getString(R.string.change_alert_frequency_in_saved_searches),
                                        primaryLabel = owner.getString(R.string.great),
                                        onPrimaryClick = onClosed,
                                        onCancel = onClosed,
                                    ),
                                )
                            }
                            // A single acknowledgement button and cancelling both call onClosed.
                            NudgeAction.AlreadySaved -> {
                                val onClosed: () -> Unit = viewModelLazy.value::onClosed
                                showNudge(
                                    nudgeRef,
                                    owner,
                                    SaveSearchContent(
                                        icon = R.drawable.ic_bell_24,
                                        title = owner.getString(R.string.search_already_saved),
                                        subtitle = owner.getString(R.string.search_already_saved_message),
                                        primaryLabel = owner.getString(R.string.ok),
                                        onPrimaryClick = onClosed,
                                        onCancel = onClosed,
                                    ),
                                )
                            }
                            NudgeAction.LimitReached -> {
                                // The primary button passes this action and onClosed to
                                // CombinedClick, while cancel and the secondary button only call
                                // onClosed.
                                val openManageSearches = ManageSearchesAction(owner, nudgeState)
                                val onClosed: () -> Unit = viewModelLazy.value::onClosed
                                showNudge(
                                    nudgeRef,
                                    owner,
                                    SaveSearchContent(
                                        bannerText = owner.getString(R.string.limit_reached),
                                        bannerIcon = R.drawable.ic_warning,
                                        icon = R.drawable.core_ic_bell_filled,
                                        title = owner.getString(R.string.reached_alerts_limit),
                                        subtitle = owner.getString(R.string.cannot_create_new_alerts_manage_existing),
                                        primaryLabel = owner.getString(R.string.manage_my_searches),
                                        primaryButtonColor = R.color.blueDD,
                                        onPrimaryClick = CombinedClick(openManageSearches, onClosed),
                                        secondaryLabel = owner.getString(R.string.cancel),
                                        onSecondaryClick = onClosed,
                                        onCancel = onClosed,
                                    ),
                                )
                            }
                            // The retry button calls onAccepted again, reusing the accept path,
                            // while cancel and the secondary button call onClosed. No icon is
                            // shown.
                            NudgeAction.Failed -> {
                                val onAccepted: () -> Unit = viewModelLazy.value::onAccepted
                                val onClosed: () -> Unit = viewModelLazy.value::onClosed
                                showNudge(
                                    nudgeRef,
                                    owner,
                                    SaveSearchContent(
                                        icon = null,
                                        title = owner.getString(R.string.something_went_wrong),
                                        subtitle = owner.getString(R.string.could_not_create_alert_try_again),
                                        primaryLabel = owner.getString(R.string.try_again),
                                        onPrimaryClick = onAccepted,
                                        secondaryLabel = owner.getString(R.string.cancel),
                                        onSecondaryClick = onClosed,
                                        onCancel = onClosed,
                                    ),
                                )
                            }
                            // Submitting builds no content and opens no dialog. It only changes
                            // the primary button of the dialog already held in nudgeRef, and does
                            // nothing if none is held.
                            NudgeAction.Submitting -> {
                                val dialog = nudgeRef.value
                                if (dialog != null) {
                                    val button = dialog.binding.primaryButton
                                    // Disabling the button stops it from taking further taps while
                                    // the submission runs.
                                    button.setEnabled(false)
                                    // The styler is attached before ButtonProgress shows the
                                    // loading indicator inside the button.
                                    ButtonStyler.attach(owner, button)
                                    ButtonProgress.showLoading(button, ProgressConfig(4))
                                }
                            }
                        }
                    }
                    // Dismisses the held dialog, if any, and clears nudgeRef, so a later
                    // Submitting state finds no stale dialog to alter.
                    NudgeState.Hidden -> {
                        val dialog = nudgeRef.value
                        if (dialog != null) {
                            dialog.dialog.dismiss()
                        }
                        nudgeRef.value = null
                    }
                }
            }
        }
    }
}
