package unnamed

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.zenrinia.customerdetail.fragment.CustomerRequestInfoFragment
import com.zenrinia.customerdetail.fragment.finishWithNoAnimation
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.LeadResponse

/**
 * The agency lead's answer on the contact form: sending disables the button; sent shows a toast
 * and leaves the form; refused shows the error over the button.
 */
class RequestInfoObserver(private val fragment: CustomerRequestInfoFragment) : (Resource<LeadResponse>) -> Unit {
    override fun invoke(result: Resource<LeadResponse>) {
        val binding = fragment.binding
        when (result.status) {
            LoadStatus.LOADING -> binding.submitButton.isEnabled = false
            LoadStatus.SUCCESS -> {
                binding.errorText.visibility = View.GONE
                Toast.makeText(fragment.requireContext(), R.string.request_sent, Toast.LENGTH_SHORT).show()
                // Opened from the agency page the form is a back-stack entry; alone it owns the activity.
                if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finishWithNoAnimation()
            }
            LoadStatus.ERROR -> {
                binding.errorText.setText(R.string.something_went_wrong)
                binding.errorText.visibility = View.VISIBLE
                binding.submitButton.isEnabled = true
            }
        }
    }
}
