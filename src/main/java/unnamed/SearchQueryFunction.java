/*
 * Implements three unrelated one-argument functions and picks one by the kind given at
 * construction. Kind 0 takes a Resource holding a Classified and builds a customer-listing count
 * request, returning observable data. Kind 1 tests whether a destination's name is missing from an
 * EntryRegistry. Any other kind records padding values in inspection info. Each branch casts
 * source and the argument to the types it expects, so a kind paired with the wrong source type
 * throws ClassCastException.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SearchQueryFunction implements Transformer {

    /**
     * Branch-specific input: a ClassifiedDetailViewModel for kind 0, an EntryRegistry for kind 1,
     * and a PaddingSpec for any other kind.
     */
    public final Object source;
    /**
     * 0, 1 or any other value; values other than 0 and 1 all take the padding branch.
     */
    public final int kind;


    public SearchQueryFunction(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object transform(Object result) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Builds a query for the first customer of the loaded classified, and returns
                // constant null data when any link in that chain is missing.
                ClassifiedDetailViewModel viewModel = (ClassifiedDetailViewModel) source;
                Resource res = (Resource) result;
                Classified item = (Classified) res.data;
                // A Resource whose data is null falls through to the constant null result below.
                if (item != null) {
                    ArrayList<Customer> customers = item.getCustomers();
                    if (customers != null) {
                        // An empty customer list gives null here, and only the first customer is
                        // considered even when there are several.
                        Customer firstCustomer = CollectionUtils.firstOrNull(customers);
                        if (firstCustomer != null) {
                            Integer customerId = firstCustomer.getCustomerId();
                            if (customerId != null) {
                                // Example: a first customer with id 42 gives customerIds [42], so
                                // the count covers only that customer's listings.
                                List customerIds = ListUtils.singleItemList(customerId);
                                // The count is limited to apartment and house groups, listed for
                                // sale or for rent.
                                List propertyTypes = ListUtils.listOf(
                                        new PropertyType[]{PropertyType.APARTMENT_GROUP, PropertyType.HOUSE_GROUP});
                                List transactionTypes = ListUtils.listOf(
                                        new TransactionTypes[]{TransactionTypes.FOR_SALE, TransactionTypes.FOR_RENT});
                                // Only propertyTypes, transactionTypes and customerIds are set, in
                                // that argument order, along with the three int literals near the
                                // end; every other argument is null.
                                Query query = new Query(
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        propertyTypes,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        transactionTypes,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        customerIds,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        -2049,
                                        -536870913,
                                        32639,
                                        null);
                                // The request takes the query and the view model's repository; its
                                // liveResult is observable data that carries the count Resource.
                                ClassifiedRepository repository = viewModel.classifiedRepository;
                                ObservableData<Resource<Integer>> countData =
                                        new CustomerCountRequest(query, repository).liveResult;
                                // The observable handed back is built by LiveDataMerger.map from
                                // the count data and a CountResultMapper holding the classified
                                // item.
                                return LiveDataMerger.map(countData, new CountResultMapper(item, 0));
                            }
                        }
                    }
                }
                // Reached when the data, customer list, first customer or customer id is null, so
                // callers receive observable data whose value is null, not a null return.
                return new ConstantLiveData<>(null);
            case 1:
                EntryRegistry registry = (EntryRegistry) source;
                Destination destination = (Destination) result;
                // Example: with entries holding the key "home", a destination named "home" gives
                // false and any other name gives true.
                return Boolean.valueOf(!registry.entries.containsKey(destination.descriptor.name));
            default:
                PaddingSpec paddingValues = (PaddingSpec) source;
                InspectionInfo info = (InspectionInfo) result;
                // The PaddingSpec object is the map key and the string "paddingValues" is the
                // value.
                info.properties.put(paddingValues, "paddingValues");
                return Unit.INSTANCE;
        }
    }
}
