/*
 * Runs one of two behaviors chosen by switchCase, behind a single Transformer2 type. Case 0 treats
 * target as a HomeFragment and turns a consumed ResourceEvent into an updated around-me section on
 * the home view model; any other case treats target as a Supplier2 and returns its value. Each
 * update builds a fresh HomeSection before handing it to updateSection.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.HomeFragment;
import com.zenrinia.library.model.HomeClassifiedsRow;
import com.zenrinia.library.model.HomeSection;

import java.util.List;
import kotlin.Unit;

public final class HomeSectionHandler implements Transformer2 {
    public final int switchCase;
    public final Object target;

    public HomeSectionHandler(Object target, int switchCase) {
        this.switchCase = switchCase;
        this.target = target;
    }

    @Override
    public final Object transform(Object value) {
        switch(this.switchCase) {
            case 0: {
                HomeFragment fragment = (HomeFragment)this.target;
                ResourceEvent event = (ResourceEvent)value;
                event.getClass();
                ResourceEvent data = event.consume();
                // A null from consume() leaves the section alone, and statuses other than SUCCESS
                // and ERROR are ignored too.
                if(data != null) {
                    if(data.status == LoadStatus.SUCCESS) {
                        List searchResultClassifieds = (List)data.data;
                        // A null data list is treated like an empty one, giving a NO_RESULTS state
                        // with no classifieds row.
                        if(searchResultClassifieds == null || searchResultClassifieds.isEmpty()) {
                            HomeSearchViewModel emptyViewModel = fragment.getHomeViewModel();
                            HomeSection emptySection = new HomeSection(null, null, null, null, 1023);
                            emptySection.aroundMeNoLocationState = new HomeSection.AroundMeNoLocationState(HomeSection.AroundMeNoLocationState.AroundMeState.NO_RESULTS, null, null, 14);
                            emptyViewModel.updateSection(emptySection);
                        }
                        else {
                            HomeSearchViewModel resultViewModel = fragment.getHomeViewModel();
                            HomeSection resultSection = new HomeSection(null, null, null, null, 1023);
                            resultSection.homeClassifiedsRow = new HomeClassifiedsRow(searchResultClassifieds, null, 6);
                            resultSection.aroundMeNoLocationState = new HomeSection.AroundMeNoLocationState(HomeSection.AroundMeNoLocationState.AroundMeState.SUCCESS, null, null, 14);
                            resultViewModel.updateSection(resultSection);
                        }
                    }
                    else if(data.status == LoadStatus.ERROR) {
                        HomeSearchViewModel errorViewModel = fragment.getHomeViewModel();
                        HomeSection errorSection = new HomeSection(null, null, null, null, 1023);
                        ErrorState errorState = data.error;
                        // A missing error leaves both message and code null instead of failing.
                        errorSection.aroundMeNoLocationState = new HomeSection.AroundMeNoLocationState(HomeSection.AroundMeNoLocationState.AroundMeState.ERROR, errorState == null ? null : errorState.message, errorState == null ? null : errorState.code, 8);
                        errorViewModel.updateSection(errorSection);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Supplier2 supplier = (Supplier2)this.target;
                ((ResultPayload)value).getClass();
                // The value is only cast and null-checked; its contents are never used.
                return supplier.get();
            }
        }
    }
}
