package unnamed

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedReportFragment
import com.zenrinia.immoweb.R

/**
 * What the report screen does with each report result: sent, a toast and back up; refused, a
 * snackbar whose "try again" sends the form once more. Results that come without a view are skipped.
 */
class ReportResultCallback(private val fragment: ClassifiedReportFragment, val kind: Int) {

    operator fun invoke(resource: Resource<Void>?) {
        val binding = fragment.binding
        if (resource == null || binding == null || fragment.view == null) return
        binding.resource = resource
        when (resource.status) {
            LoadStatus.SUCCESS -> {
                Toast.makeText(fragment.context, R.string.request_sent, Toast.LENGTH_LONG).show()
                fragment.findNavController().navigateUp()
            }
            LoadStatus.ERROR -> {
                Snackbar.make(fragment.requireView(), R.string.something_went_wrong, Snackbar.LENGTH_LONG)
                    .setAction(R.string.try_again, ReportClickListener(fragment))
                    .show()
            }
            else -> Unit
        }
    }
}
