package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.library.model.HomeSection;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Data binding for a home section, holding the header binding, pager indicator, included
 * result-item binding and list.
 */
public abstract class HomeSectionViewHolder2 extends ViewDataBinding {
    public final SectionHeaderBinding2 sectionAdapter;
    public final ScrollingPagerIndicator pagerIndicator;
    public final IncludedResultItemSectionBinding cardAdapter;
    public final RecyclerView recyclerView;
    /**
     * The constructor leaves section unset, so it stays null until assigned.
     */
    public HomeSection section;

    public HomeSectionViewHolder2(DataBindingComponent component, View view, SectionHeaderBinding2 sectionHeaderBinding2, ScrollingPagerIndicator scrollingPagerIndicator, IncludedResultItemSectionBinding includedResultItemSectionBinding, RecyclerView recyclerView) {
        super(component, view, 2);
        this.sectionAdapter = sectionHeaderBinding2;
        this.pagerIndicator = scrollingPagerIndicator;
        this.cardAdapter = includedResultItemSectionBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses fill the bound views from the given section.
     */
    public abstract void bindSection(HomeSection section);
}
