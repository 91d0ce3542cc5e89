/*
 * Factory that builds a LoginViewModel and casts it to the requested class. It uses a shared
 * AppComponent that is created lazily, the given data source, and dependencies derived from the
 * context.
 */
package unnamed

import android.content.Context

class ViewModelFactory4(
    private val dataSource: InputEventListener,
    private val context: Context,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appComponent =
            synchronized(RpcTinkHelper.lock) {
                RpcTinkHelper.component ?: AppComponent().also { RpcTinkHelper.component = it }
            }

        val loginStatusProvider = appComponent.getStatusProvider()
        // channelProvider.value must be an AuthApi, otherwise this cast throws.
        val authScope =
            ScopeHolder3(
                appComponent.channelProvider.value as AuthApi,
            )

        @Suppress("UNCHECKED_CAST")
        return LoginViewModel(
            loginStatusProvider,
            authScope,
            appComponent.createPublisher(),
            dataSource,
            ContextDependencies.from(context),
        ) as T
    }
}
