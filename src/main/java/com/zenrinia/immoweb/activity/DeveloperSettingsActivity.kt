/*
 * Shows a developer settings list whose rows either toggle feature flag bits or trigger
 * token-corruption reports through DeveloperSettingsViewModel. A nested factory builds the view
 * model from a settings holder tied to this activity. The view model's featureItems LiveData
 * refills the adapter, and its message stream is subscribed to until onDestroy clears the
 * subscription.
 */
package com.zenrinia.immoweb.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenrinia.immoweb.R
import unnamed.Assertions
import androidx.appcompat.app.AppCompatActivity
import unnamed.TokenCorruptionType
import unnamed.DeveloperSettingsAdapter
import unnamed.DeveloperSettingsBinding
import unnamed.DeveloperSettingsFeatureItem
import unnamed.DeveloperSettingsList
import unnamed.DeveloperSettingsViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.FeatureItem
import io.reactivex.internal.operators.observable.ObservableHide
import unnamed.SettingsHolder
import unnamed.SettingsSource

class DeveloperSettingsActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    private lateinit var binding: DeveloperSettingsBinding

    /**
     * Ignores modelClass and returns a DeveloperSettingsViewModel through an unchecked cast, so it
     * can only serve that view model.
     */
    class ViewModelFactory(
        private val activity: DeveloperSettingsActivity
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DeveloperSettingsViewModel(
                SettingsSource(
                    SettingsHolder(activity)
                ), DeveloperSettingsList()
            )
                as T
    }

    /**
     * Created on first access and kept in the activity's ViewModel store across configuration
     * changes.
     */
    private val viewModel: DeveloperSettingsViewModel by viewModels {
        ViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = R.layout.activity_developer_settings
        binding = DeveloperSettingsBinding.inflate(layoutInflater, layoutId)
        setContentView(binding.root)

        // Adapter
        val adapter = DeveloperSettingsAdapter(
            { item, enabled ->
                if (item is DeveloperSettingsFeatureItem) {
                    val flag = item.value
                    val flags = viewModel.featureFlags
                    // Enabling ORs the item's bit into the flags, e.g. 0b001 with bit 0b100 gives
                    // 0b101; disabling XORs the bit, which clears a set bit, e.g. 0b101 with 0b100
                    // gives 0b001.
                    viewModel.featureFlags = if (enabled) {
                        flags or flag
                    } else {
                        flags xor flag
                    }
                }
            }, {
                // CorruptAccessToken reports false and CorruptAllTokens reports true to the view
                // model; any other action is treated as unreachable.
                when (it.action) {
                    TokenCorruptionType.CorruptAccessToken -> {
                        viewModel.reportTokenStatus(false)
                    }
                    TokenCorruptionType.CorruptAllTokens -> {
                        viewModel.reportTokenStatus(true)
                    }
                    else -> {
                        Assertions.unreachable()
                    }
                }
            })

        // RecyclerView
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable((getDrawable(R.drawable.background_item_divider))!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        viewModel.featureItems.observe(this, object : Observer<List<FeatureItem?>?> {
            override fun onChanged(t: List<FeatureItem?>?) {
                // A null list is shown as an empty one.
                adapter.setItems(t ?: listOf())
            }
        })

        // Lets binding expressions observe LiveData under this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Event
        disposables.add(ObservableHide(viewModel.messageSubject).subscribe { showMessage(getString(it)) })
    }

    private fun showMessage(message: String) {

    }

    /**
     * Clearing disposes the message subscription so it no longer calls into a destroyed activity.
     */
    override fun onDestroy() {
        this.disposables.clear()
        super.onDestroy()
    }
}
