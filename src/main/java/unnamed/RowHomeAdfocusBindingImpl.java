/*
 * Applies a HomeSection to the ad-focus row and keeps its two included bindings in step.
 * setSection and invalidateAll set dirty bits and request a rebind. executeBindings later takes
 * and clears those bits, updates the header, indicator and list only when a section bit is
 * present, and then runs the includes. onFieldChange marks the include bits. Every access to the
 * dirty flags is synchronized on the binding itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;
import com.zenrinia.library.model.advertising.AdFocus;

import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Data binding for a home section: shows the header, pager indicator and carousel only when the
 * section has ad focus items, and delegates to two included layouts.
 */
public final class RowHomeAdfocusBindingImpl extends RowHomeAdfocusBinding {

    public static final IncludedLayouts bindingIds = new IncludedLayouts(5);
    /**
     * Bit 1 means the result-item include changed, bit 2 the header include changed, bit 4 the
     * section was set, and bit 8 a full rebind.
     */
    public long dirtyFlags;

    static {
        // Registers the two included layouts at binding slots 3 and 4 of a 5-slot table, in the
        // same order as their layout ids.
        bindingIds.setIncludes(0, new String[]{"layout_sponsored_info", "layout_section_header"}, new int[]{3, 4}, new int[]{R.layout.layout_sponsored_info, R.layout.layout_section_header});
    }

    public RowHomeAdfocusBindingImpl(DataBindingComponent dataBindingComponent, View view, LayoutSectionHeaderBinding sectionHeaderBinding2, ScrollingPagerIndicator scrollingPagerIndicator, IncludedResultItemSectionBinding includedResultItemSectionBinding, RecyclerView recyclerView) {
        super(dataBindingComponent, view, sectionHeaderBinding2, scrollingPagerIndicator, includedResultItemSectionBinding, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock so a change raised during binding marks the
        // binding dirty again instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSection section = this.section;
        // Bits 4 (section set) and 8 (full rebind) are the only ones that affect the
        // section-driven views; bits 1 and 2 come from the includes.
        long sectionFlags = flags & 12;
        // 0 is View.VISIBLE, the value kept when the section has ad focus items.
        int visibility = 0;
        boolean showIndicator;
        // With no section bit the local values are never applied, because the same mask gates the
        // view updates below.
        if (sectionFlags == 0) {
            showIndicator = false;
        } else {
            // A null section and a null list are both treated as size 0.
            ArrayList<AdFocus> adFocusList = section != null ? section.getAdFocusList() : null;
            int size = adFocusList != null ? adFocusList.size() : 0;
            // The indicator needs at least two pages: one item shows the list without dots, zero
            // hides everything.
            showIndicator = size > 1;
            boolean hasAdFocus = size > 0;
            if (sectionFlags != 0) {
                flags |= hasAdFocus ? 32L : 16L;
            }
            if (!hasAdFocus) {
                // With an empty or null list the header tag and list collapse
                // instead of leaving blank space.
                visibility = View.GONE;
            }
        }
        // Example: setSection alone gives flags 4, so 4 & 12 updates the views; a header field
        // change gives flags 2, so the views stay as they were and only the includes run.
        if ((flags & 12) != 0) {
            this.sectionAdapter.getRoot().setVisibility(visibility);
            // The header binding receives the section even when it is hidden.
            this.sectionAdapter.bind(section);
            ClassifiedBindings.setVisibleOrGone(this.pagerIndicator, showIndicator);
            this.recyclerView.setVisibility(visibility);
        }
        // Included bindings are executed after this one's views so they see the section just
        // pushed into the header.
        executeBindingsOn(this.cardAdapter);
        executeBindingsOn(this.sectionAdapter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole binding.
        return this.cardAdapter.hasPendingBindings() || this.sectionAdapter.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing: 8 forces a full rebind and supersedes any earlier
            // partial flags.
            this.dirtyFlags = 8L;
        }
        // Both includes are invalidated as well, so a full rebind also rebinds them.
        this.cardAdapter.invalidateAll();
        this.sectionAdapter.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included result item, id 1 the section header; only field 0 of each marks
        // this binding dirty.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LayoutSectionHeaderBinding sectionHeaderBinding2 = (LayoutSectionHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
            return false;
        }
        IncludedResultItemSectionBinding includedResultItemSectionBinding = (IncludedResultItemSectionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 100 is the variable id for section; any other id is rejected so callers can try other
        // bindings.
        if (100 == variableId) {
            // The cast throws ClassCastException if id 100 carries anything other than a
            // HomeSection.
            setSection((HomeSection) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setSection(HomeSection homeSection) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // section.
        this.section = homeSection;
        synchronized (this) {
            // OR-ed in, so any pending bits from the includes are kept.
            this.dirtyFlags |= 4;
        }
        // Notify before requesting a rebind so observers of the section property see the change
        // first.
        notifyPropertyChanged(100);
        requestRebind();
    }
}
