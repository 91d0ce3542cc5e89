package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import api.ErrorTypes
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.Infringement
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.enums.InfringementType

/**
 * The mistake/infringement report of a classified: the issue type, the informer's e-mail
 * (pre-filled with the signed-in user's) and a message, sent about [classified] by the first
 * commit's InfringementMapper and InfringementDeleteTask through [searchRepository]'s service.
 */
class ReportViewModel(
    @JvmField val searchRepository: SearchRepository,
    private val classified: Classified,
    user: NewUser?
) : ViewModel() {

    val issueType = MutableLiveData(InfringementType.OTHER)
    val informer = MutableLiveData(user?.email.orEmpty())
    val message = MutableLiveData("")

    /** The last report sent, once sent. */
    var reportData: Infringement? = null
        private set

    private val reports = MutableLiveData<Infringement>()

    private val result = MediatorLiveData<Resource<Void>?>().apply {
        @Suppress("UNCHECKED_CAST")
        addSource(reports.switchMap { InfringementMapper(this@ReportViewModel).apply(it) as LiveData<Resource<Void>?> }) { value = it }
    }

    /** LOADING while a report is sent, then SUCCESS or ERROR (an invalid form is an ERROR too). */
    val reportResult: LiveData<Resource<Void>?> = result

    /**
     * Sends the form. The view is the form's root (the retry passes it too); it is not read.
     * An informer that is no e-mail address or an empty message is refused before any call.
     */
    fun sendReport(view: View?) {
        val email = informer.value.orEmpty().trim()
        val text = message.value.orEmpty().trim()
        if (!EMAIL.matches(email) || text.isEmpty()) {
            result.value = Resource(LoadStatus.ERROR, null, ErrorTypes.UNKNOWN.createError(), null)
            return
        }
        val report = Infringement(classified.id.toString(), issueType.value ?: InfringementType.OTHER, email, text)
        reportData = report
        reports.value = report
    }

    /** Sends the form again (the refused report's "try again", ReportClickListener). */
    fun submitReport() = sendReport(null)

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
