package unnamed;

import com.zenrinia.feature.classified.data.model.Customer;

/**
 * Maps a customer id to the live data that loads that customer through the repository.
 */
public final class CustomerListMapper implements Transformer2 {
    public final RevokeAccessCall repository;

    public CustomerListMapper(RevokeAccessCall repository) {
        this.repository = repository;
    }

    @Override
    public final Object transform(Object o) {
        Integer customerId = (Integer) o;
        RevokeAccessCall repository = this.repository;
        repository.getClass();
        MediatorLiveData<Resource<Customer>> fetchCustomer = (new CustomerFetchSource(repository, customerId)).liveData;
        fetchCustomer.getClass();
        return fetchCustomer;
    }
}
