/*
 * Wires the report form to ReportViewModel by hand. Assigning viewModel builds the radio buttons
 * and installs listeners in both directions, and assigning resource toggles the send button. The
 * view model's values seed the inputs, and user edits write back to them.
 */
package com.zenrinia.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.enums.InfringementType
import unnamed.Resource
import unnamed.LoadStatus
import unnamed.ReportViewModel

/**
 * Binding of fragment_classified_report: one radio button per issue type, the informer's e-mail
 * and the message follow the view model's fields; the send button sends the report and is off
 * while a report is on its way.
 */
class FragmentClassifiedReportBinding private constructor(val root: View) {

    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val issueTypes: RadioGroup = root.requireViewById(R.id.report_issue_types)
    val informer: EditText = root.requireViewById(R.id.report_informer)
    val message: EditText = root.requireViewById(R.id.report_message)
    val sendButton: Button = root.requireViewById(R.id.report_send)

    var viewModel: ReportViewModel? = null
        set(value) {
            field = value
            // Null binds nothing and leaves any listeners installed earlier.
            if (value != null) bind(value)
        }

    var lifecycleOwner: LifecycleOwner? = null

    /** The last report result; the send button is off while it is LOADING. */
    var resource: Resource<Void>? = null
        set(value) {
            field = value
            // Null, or any status other than LOADING, enables the button.
            sendButton.isEnabled = value?.status != LoadStatus.LOADING
        }

    private fun bind(viewModel: ReportViewModel) {
        // Clearing first keeps a second bind from duplicating the buttons.
        issueTypes.removeAllViews()
        InfringementType.values().forEach { type ->
            val button = RadioButton(root.context)
            // A generated id lets check() and the checked-change callback find this button.
            button.id = View.generateViewId()
            button.text = type.value
            button.tag = type
            issueTypes.addView(button)
            // The choice is checked before the listener is set, so seeding it does not write back.
            if (type == viewModel.issueType.value) issueTypes.check(button.id)
        }
        // A cleared group reports -1, for which findViewById returns null, so the issue type
        // becomes null.
        issueTypes.setOnCheckedChangeListener { group, checkedId ->
            viewModel.issueType.value = group.findViewById<View>(checkedId)?.tag as? InfringementType
        }
        // Text is set before the watchers are added, so the seed values are not echoed back.
        informer.setText(viewModel.informer.value)
        message.setText(viewModel.message.value)
        informer.doAfterTextChanged { viewModel.informer.value = it?.toString() }
        message.doAfterTextChanged { viewModel.message.value = it?.toString() }
        sendButton.setOnClickListener { viewModel.sendReport(root) }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            FragmentClassifiedReportBinding(inflater.inflate(R.layout.fragment_classified_report, container, attachToParent))
    }
}
