package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.activity.AddSearchActivity
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.features.search.SearchActivity

// InjectingActivity's context listeners and the components it injects from (written from its
// calls: missing from the tree). Each listener injects its activity once a context is there.

class ClassifiedDetailInjector(val activity: ClassifiedDetailActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

class SearchInjector(val activity: SearchActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

class SearchActivityCallback(val activity: AddSearchActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface AddSearchComponent {
    fun inject(activity: AddSearchActivity)
}

interface AuthenticationComponent {
    fun inject(activity: AuthenticationActivity)
}

interface MainComponent {
    fun inject(activity: MainActivity)
}

interface SearchComponent {
    fun inject(activity: SearchActivity)
}
