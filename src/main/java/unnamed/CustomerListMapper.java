/*
 * Maps a customer id to a LiveData of Resource<Customer>. It builds a CustomerFetchSource for the
 * stored repository and that id, then returns its asLiveData result.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.zenrinia.feature.classified.data.model.Customer;

public final class CustomerListMapper implements Transformer2 {
    public final CustomerRepository repository;

    public CustomerListMapper(CustomerRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object transform(Object o) {
        Integer customerId = (Integer) o;
        CustomerRepository repository = this.repository;
        // These getClass() calls act as null checks: a null repository or result throws
        // NullPointerException here.
        repository.getClass();
        LiveData<Resource<Customer>> fetchCustomer = (new CustomerFetchSource(repository, customerId)).asLiveData();
        fetchCustomer.getClass();
        return fetchCustomer;
    }
}
