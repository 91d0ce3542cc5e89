/*
 * Groups three suppliers and chooses one by classId. Id 0 builds a failure message from a schedule
 * item's details, and any id other than 0 or 1 builds a media log message from the model's id. Id
 * 1 re-marks bookmarked classifieds in the home page's current sections and then invalidates the
 * section data source. The target is cast to the type the chosen branch expects.
 */
package unnamed;

import com.zenrinia.library.common.SharedPreferencesHelper;
import com.zenrinia.library.model.HomeSection;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class MultiActionSupplier implements Supplier2 {
    public final int $classId;
    public final Object target;

    public MultiActionSupplier(Object target, int classId) {
        this.$classId = classId;
        this.target = target;
    }

    @Override
    public final Object get() {
        int clsId = this.$classId;
        Object obj = this.target;
        switch (clsId) {
            case 0:
                return StringConcatenator.concat("Failed to evaluate hold out groups ", ((ScheduleItem) obj).details);
            case 1:
                HomeViewModel viewModel = (HomeViewModel) obj;
                HomeSectionDataSource homeSectionDataSource = viewModel.sectionDataSource;
                // Before the data source exists there is nothing to update, so the supplier only
                // returns Unit.
                if (homeSectionDataSource != null) {
                    RealHomeAdsSectionPager sectionPager = homeSectionDataSource.currentPage;
                    List<HomeSection> currentSections = sectionPager.sections;
                    currentSections.getClass();
                    ArrayList<String> favoriteIds = SharedPreferencesHelper.getBookmarks();
                    // A null bookmark list skips the marking, but the invalidation below still
                    // runs.
                    if (favoriteIds != null) {
                        HomeSectionDataSource.markFavoriteClassifieds(favoriteIds, currentSections);
                    }
                    homeSectionDataSource.invalidation.invalidate();
                }
                return Unit.INSTANCE;
            default:
                return ThreeStringConcat.concat3("MediaModel[", ((MediaModel) obj).id, "] spurious JsPause on non-interactive video; re-asserting play");
        }
    }
}
