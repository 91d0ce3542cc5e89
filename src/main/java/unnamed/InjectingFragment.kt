package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedRequestInfoFragment
import di.AppContainer

/** The base of the fragments whose @Inject fields are filled when they attach. */
abstract class InjectingFragment : Fragment() {

    override fun onAttach(context: Context) {
        if (this is ClassifiedRequestInfoFragment) {
            savedSearchesRepository = AppContainer.getInstance().userRepository()
            classifiedTracking = ClassifiedTracking(context.applicationContext)
        }
        super.onAttach(context)
    }
}
