/*
 * Callback chosen by kind. Kind 0 handles a brand-booster resource on a classified detail screen:
 * when it carries an ad response, the ads are stored for the DETAIL type and a middle banner is
 * inserted into the banner container. Any other kind maps a selected search item to the LiveData
 * of its districts.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.immoweb.features.search.SearchViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import androidx.lifecycle.LiveData;

public final class DetailOrSearchLambda implements Transformer2 {
    public final int kind;
    public final Object target;

    public DetailOrSearchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object value) {
        LiveData liveData;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClassifiedDetailHandler handler = (ClassifiedDetailHandler) obj;
                Fragment classifiedDetailFragment = handler.fragment;
                BrandBoosterHolder brandBoosterHolder = (BrandBoosterHolder) ((Resource) value).data;
                // Missing data or a missing ad response ends the call without touching the view.
                DfpResponse dfpResponse = brandBoosterHolder != null ? brandBoosterHolder.dfpResponse : null;
                if (dfpResponse != null) {
                    List<String> frenchBannerSlots = AdvertisementHelper.frenchBannerSlots;
                    AdvertisementType advertisementType = AdvertisementType.DETAIL;
                    // The ads are stored first, and the banner is then built for the same DETAIL
                    // type.
                    AdvertisementHelper.storeAdvertisements(dfpResponse, advertisementType);
                    Resource resource = (Resource) handler.viewModel.classified.getValue();
                    // Targeting attributes come from the classified the view model holds now, or
                    // from null if none is loaded yet.
                    LinkedHashMap classifiedAttributes = AdvertisementHelper.classifiedAttributes(resource != null ? (Classified) resource.data : null);
                    String middleBannerSlot = AdvertisementHelper.getMiddleBannerSlot();
                    Context requireContext = classifiedDetailFragment.requireContext();
                    View banner = AdvertisementHelper.createBannerView(classifiedAttributes, middleBannerSlot, advertisementType, requireContext, classifiedDetailFragment);
                    if (banner != null) {
                        // Index 0 puts the banner before the container's existing children; a null
                        // banner adds nothing.
                        handler.binding.bannerContainer.addView(banner, 0);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                SearchViewModel searchViewModel = (SearchViewModel) obj;
                SearchViewModel.SelectionItem selectionItem = (SearchViewModel.SelectionItem) value;
                if (selectionItem != null) {
                    DistrictRepository districtRepository = searchViewModel.districtRepository;
                    String parentId = selectionItem.id;
                    // Each selection builds a new DistrictRequest keyed by the item's id, and its
                    // result LiveData is returned.
                    DistrictRequest districtRequest = new DistrictRequest(districtRepository, parentId);
                    liveData = districtRequest.result;
                } else {
                    // A cleared selection yields an empty LiveData instead of null.
                    liveData = new EmptyLiveData<>();
                }
                return liveData;
        }
    }
}
