/*
 * Handles a Resource by storing its AdvertisementCache data through AdvertisementHelper.INSTANCE
 * under AdSlotType.SEARCH.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.ResultListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchActionHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object value) {
        Resource result = (Resource) value;
        String tag = ResultListFragment.TAG;
        AdvertisementCache bundle = (AdvertisementCache) result.getData();
        // Null data skips storing; Unit is returned either way.
        if (bundle != null) {
            List<String> adUnitIds = AdvertisementHelper.INSTANCE.getAdUnitIds();
            AdvertisementHelper.INSTANCE.storeAdvertisements(bundle, AdSlotType.SEARCH);
        }
        return Unit.INSTANCE;
    }
}
