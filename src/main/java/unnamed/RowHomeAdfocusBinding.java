/*
 * Declares the view fields and the section variable for the ad-focus home row; the subclass
 * applies the section, and inflate builds the binding from the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.immoweb.R;

import com.zenrinia.library.model.HomeSection;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Data binding for a home section, holding the header binding, pager indicator, included
 * result-item binding and list.
 */
public abstract class RowHomeAdfocusBinding extends ViewDataBinding {
    /**
     * Holds the included LayoutSectionHeaderBinding, whatever its field name says.
     */
    public final LayoutSectionHeaderBinding sectionAdapter;
    public final ScrollingPagerIndicator pagerIndicator;
    /**
     * Holds the included IncludedResultItemSectionBinding.
     */
    public final IncludedResultItemSectionBinding cardAdapter;
    public final RecyclerView recyclerView;
    /**
     * The constructor leaves section unset, so it stays null until assigned.
     */
    public HomeSection section;

    public RowHomeAdfocusBinding(DataBindingComponent component, View view, LayoutSectionHeaderBinding sectionHeaderBinding2, ScrollingPagerIndicator scrollingPagerIndicator, IncludedResultItemSectionBinding includedResultItemSectionBinding, RecyclerView recyclerView) {
        // Two observed local fields, the two included bindings, whose changes arrive through
        // onFieldChange.
        super(component, view, 2);
        this.sectionAdapter = sectionHeaderBinding2;
        this.pagerIndicator = scrollingPagerIndicator;
        this.cardAdapter = includedResultItemSectionBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses fill the bound views from the given section.
     */
    public abstract void setSection(HomeSection section);

    public static RowHomeAdfocusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete binding registered for row_home_adfocus.
        return DataBindingUtil.inflate(inflater, R.layout.row_home_adfocus, parent, attachToParent);
    }
}
