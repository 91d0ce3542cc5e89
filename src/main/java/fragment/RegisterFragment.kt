/*
 * Shows the sign-up form and sends its four fields to RegisterViewModel when the button is
 * pressed, putting each returned error on its field. The request's outcome arrives through the
 * view model's LiveData. Success sets RESULT_OK and finishes the host activity, and an error shows
 * a message in register_error.
 */
package fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.library.R
import login.RegisterViewModel
import login.RegisterViewModel.FormError
import unnamed.LoadStatus

/** The sign-up form of RegisterActivity; a created account finishes the activity with RESULT_OK. */
class RegisterFragment : Fragment() {

    /**
     * Scoped to this fragment's ViewModelStore, so the same view model and its pending result
     * survive a configuration change. It is first created when onViewCreated reads it.
     */
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProvider(this, RegisterViewModel.Factory)[RegisterViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstName = view.requireViewById<EditText>(R.id.register_first_name)
        val lastName = view.requireViewById<EditText>(R.id.register_last_name)
        val email = view.requireViewById<EditText>(R.id.register_email)
        val password = view.requireViewById<EditText>(R.id.register_password)
        val errorView = view.requireViewById<TextView>(R.id.register_error)

        view.requireViewById<Button>(R.id.register_button).setOnClickListener {
            // Old messages and field errors are cleared before each attempt, so only the errors of
            // this submission stay visible.
            errorView.visibility = View.GONE
            listOf(firstName, lastName, email, password).forEach { it.error = null }
            // An empty list means the form passed and the request went out. Its result then comes
            // through the observer below, not from this call.
            val errors = viewModel.register(
                firstName.text.toString(), lastName.text.toString(),
                email.text.toString(), password.text.toString()
            )
            // Each error is shown on its own field.
            errors.forEach { error ->
                when (error) {
                    FormError.FIRST_NAME_MISSING -> firstName.error = getString(R.string.auth_error_required)
                    FormError.LAST_NAME_MISSING -> lastName.error = getString(R.string.auth_error_required)
                    FormError.EMAIL_MISSING -> email.error = getString(R.string.auth_error_required)
                    FormError.EMAIL_INVALID -> email.error = getString(R.string.auth_error_email)
                    FormError.PASSWORD_MISSING -> password.error = getString(R.string.auth_error_required)
                }
            }
        }

        // Tied to the view's lifecycle, so the observer goes away with the view. A new view
        // receives the last stored result again, so a stored error is shown once more after
        // recreation.
        viewModel.getRegisterResult().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                // A LOADING or null result reaches neither branch, so the screen stays as it is
                // while the request runs.
                LoadStatus.SUCCESS -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
                LoadStatus.ERROR -> {
                    errorView.text = resource.error?.messageRes?.let(::getString) ?: getString(R.string.auth_error_generic)
                    errorView.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RegisterFragment = RegisterFragment()
    }
}
