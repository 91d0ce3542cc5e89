/*
 * Builds the form from its layout and fills the type spinner from a string array. On send, it
 * turns the chosen type and the typed text into a mailto intent. If no mail app is installed,
 * startActivity throws ActivityNotFoundException, which becomes a long toast instead of a crash.
 */
package com.zenrinia.immoweb.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenrinia.immoweb.R

/**
 * The feedback form: a type and a description, sent as an e-mail through the user's mail app.
 * Without a mail app the user is told the feedback cannot be sent.
 */
class SendFeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_send_feedback, container, false)
        // With the !!, a layout without this spinner fails here while the view is created, not
        // later.
        val type = view.findViewById<Spinner>(R.id.spinner_sendfeedback_type)!!
        type.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.small_feedback_types)
        )
        val description = view.findViewById<EditText>(R.id.edittext_sendfeedback_description)!!
        view.findViewById<Button>(R.id.button_sendfeedback_send)!!.setOnClickListener {
            // selectedItem is null only when the spinner has no items, and the subject extra is
            // then null.
            sendFeedback(type.selectedItem?.toString(), description.text.toString())
        }
        return view
    }

    private fun sendFeedback(type: String?, description: String) {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps. The address comes from
        // resources; the subject and the body come from the form.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.small_feedback_address)))
            .putExtra(Intent.EXTRA_SUBJECT, type)
            .putExtra(Intent.EXTRA_TEXT, description)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.cannot_send_feedback_email_application_not_found, Toast.LENGTH_LONG).show()
        }
    }
}
