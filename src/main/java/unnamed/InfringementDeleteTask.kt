package unnamed

import com.zenrinia.library.model.Infringement

class InfringementDeleteTask(
    val repository: SearchRepository,
    val infringement: Infringement
) : BaseRequest<Void>() {
    /**
     * Sends the report through reportInfringement. processResponse passes the response on
     * unchanged, and onResult ignores the result.
     */
    override fun createCall(): ObservableResource<ApiResponse2<Void?>> =
        repository.service.reportInfringement(infringement)

    override fun onResult(o: Any?) {
    }

    override fun processResponse(fm: ObservableResource<*>?): ObservableResource<*>? {
        return fm;
    }
}
