package unnamed;

import com.zenrinia.immoweb.fragment.ResultListFragment;

import java.util.List;

/**
 * Stores the advertisements from a search result; a result without data is ignored.
 */
public final class SearchActionHandler implements Function1 {
    @Override
    public final Object apply(Object obj) {
        ApiResult result = (ApiResult) obj;
        String tag = ResultListFragment.TAG;
        AdvertisementBundle bundle = (AdvertisementBundle) result.data;
        if (bundle != null) {
            // The ad unit list is read but not used here.
            List<String> adUnitIds = AdvertisementHelper.adUnitIds;
            AdvertisementHelper.storeAdvertisements(bundle, AdvertisementSource.SEARCH);
        }
        return Unit.INSTANCE;
    }
}
