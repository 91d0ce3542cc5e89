/*
 * Shows the password-reset screen and, when the host activity was opened by a view link whose URI
 * carries a non-empty "jwt" query parameter, renews the session with that token. A successful
 * renewal parses the returned token, puts its payload id into the view model and stores the
 * response as the current user. A failed request shows its message in a snackbar. Button clicks
 * and view-model state changes are routed to callback objects. The view model comes from a factory
 * that builds a shared component once, under a lock.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.zenrinia.library.data.apis.RenewInfo
import com.zenrinia.library.model.JwtPayload
import unnamed.ConsentTracker.ScreenName

import kotlin.jvm.internal.FunctionAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zenrinia.library.model.JwtToken

class ResetPasswordFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, which the non-null assertions in
     * onViewCreated rely on.
     */
    private var binding: FragmentResetPasswordBinding? = null
    /**
     * Built lazily through ViewModelFactory on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<ObservableStateModel> { ViewModelFactory() }
    private val apiService: AuthApi = AuthApi.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding =
            FragmentResetPasswordBinding.inflate(inflater, container, false)
        fragmentBinding.viewModel = viewModel
        // Lets binding expressions observe LiveData only while the view lifecycle is active.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after its view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        ConsentTracker.trackScreen(requireContext(), ScreenName.RESET_PASSWORD)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = activity?.intent
        // Stays null unless every intent check passes, and then no renew request is sent.
        var jwt: String? = null
        // A reset link opened from outside the app carries its token in the "jwt" query parameter.
        if (intent != null && intent.getAction() != null && "android.intent.action.VIEW" == intent.getAction() && intent.getData() != null) {
            val data: Uri? = intent.getData()
            // Opaque URIs are skipped because getQueryParameter throws on them.
            if (data != null && data.isHierarchical) {
                val value = data.getQueryParameter("jwt")
                // An empty parameter is treated the same as a missing one.
                if (value != null && value.isNotEmpty()) {
                    jwt = value
                }
            }
        }
        if (jwt != null) {
            apiService.renewSession(RenewInfo(jwt)).enqueue(object : Callback<JwtToken> {
                override fun onFailure(call: Call<JwtToken>, t: Throwable) {
                    val message: String? = t.getLocalizedMessage()
                    // The view is null if the reply arrives after the view was destroyed, and then
                    // nothing is shown.
                    val currentView = this@ResetPasswordFragment.view
                    if (message != null && currentView != null) {
                        Snackbar.make(currentView, message, Snackbar.LENGTH_LONG).show()
                    }
                }

                override fun onResponse(
                    call: Call<JwtToken>,
                    response: Response<JwtToken>
                ) {
                    val result = response.body()
                    // An unsuccessful response has a null body, so nothing changes.
                    val signedToken = if (result != null) result.token else null
                    if (signedToken != null) {
                        val jwt = JwtReader.read(signedToken, AuthorizationValidator.parser, AuthorizationValidator.decoder)
                        // If the token cannot be read, the value becomes null rather than keeping
                        // an earlier id.
                        viewModel.value = (if (jwt != null) (jwt.payload as JwtPayload?)?.id else null)
                        UserApiHelper.instance.currentUser = result
                    }
                }
            })
        }
        binding!!.button.setOnClickListener(ResetPasswordClickListener(this))
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.state.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(ViewStateCallback(1, view, this))
        )
        val nestedScrollView = binding!!.scrollView
        ViewCompat.setOnApplyWindowInsetsListener(
            nestedScrollView,
            ResetPasswordInsetsListener()
        )
    }

    /**
     * Turns ViewStateCallback into an Observer. Equality and hashing follow the wrapped callback,
     * so two adapters over equal callbacks count as the same observer.
     */
    private class LiveDataObserverAdapter internal constructor(private val function: ViewStateCallback) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            return if (other !is Observer<*> || other !is FunctionAdapter) {
                false
            } else getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    private class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds ObservableStateModel, so the unchecked cast holds
         * only for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The shared component is created on first use.
            val appComponent = synchronized(AppComponentHolder.lock) {
                var instance = AppComponentHolder.instance
                if (instance == null) {
                    instance = newComponentRegistry()
                    AppComponentHolder.instance = instance
                }
                instance
            }
            @Suppress("UNCHECKED_CAST") val t =
                ObservableStateModel(appComponent.statusProvider) as T
            return t
        }
    }
}
