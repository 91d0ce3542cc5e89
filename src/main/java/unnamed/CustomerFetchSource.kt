package unnamed

import com.zenrinia.feature.classified.data.model.Customer

class CustomerFetchSource(
    val repository: CustomerRepository,
    val customerId: Int?
) : BaseRequest<Customer, Customer>() {
    override fun load(): ObservableData<ApiResponse2<Customer>> {
        return repository.api.fetchCustomer(customerId)
    }

    /**
     * Passes the response stream through unchanged.
     */
    override fun adapt(fm: ObservableData<ApiResponse2<Customer>>): ObservableData<ApiResponse2<Customer>> {
        return fm
    }

    override fun extractValue(vf: ApiResponse2<Customer>): Customer {
        // The result is the response body as is.
        return vf.body
    }

    /**
     * Nothing is cached or stored when a customer arrives.
     */
    override fun onValue(o: Customer) {
    }

}
