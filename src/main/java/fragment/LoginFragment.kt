package fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import api.ErrorTypes
import com.zenrinia.library.R
import com.zenrinia.library.activity.RegisterActivity
import login.LoginViewModel
import unnamed.LoadStatus

/**
 * The login form of LoginActivity. It shares the activity's view model, so an email the activity
 * pre-fills shows here; a successful login finishes the activity with RESULT_OK.
 */
class LoginFragment : Fragment() {

    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), LoginViewModel.Factory)[LoginViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emailView = view.requireViewById<EditText>(R.id.login_email)
        val passwordView = view.requireViewById<EditText>(R.id.login_password)
        val errorView = view.requireViewById<TextView>(R.id.login_error)
        val email = viewModel.getEmail() as MutableLiveData<CharSequence?>
        val password = viewModel.getPassword() as MutableLiveData<CharSequence?>
        // The typed text goes to the view model; a value set there (the pre-filled email) comes
        // back only when it differs, so typing never loops.
        email.observe(viewLifecycleOwner) { value ->
            if (value?.toString() != emailView.text.toString()) emailView.setText(value)
        }
        emailView.doAfterTextChanged { email.value = it?.toString() }
        passwordView.doAfterTextChanged { password.value = it?.toString() }

        view.requireViewById<Button>(R.id.login_button).setOnClickListener {
            errorView.visibility = View.GONE
            if (!viewModel.login()) {
                errorView.setText(R.string.auth_error_required)
                errorView.visibility = View.VISIBLE
            }
        }
        view.requireViewById<Button>(R.id.login_register).setOnClickListener {
            startActivity(Intent(requireContext(), RegisterActivity::class.java))
        }

        viewModel.getLoginResult().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                LoadStatus.SUCCESS -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
                LoadStatus.ERROR -> {
                    // A refused password reads as wrong credentials; other failures as generic.
                    val message = if (resource.error?.type == ErrorTypes.UNAUTHORIZED) {
                        R.string.auth_error_wrong_credentials
                    } else {
                        R.string.auth_error_generic
                    }
                    errorView.setText(message)
                    errorView.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
