/*
 * Data binding for a home section row. Each setter stores its value, marks a dirty bit and
 * requests a rebind; executeBindings later pushes only the dirty values into two included
 * bindings. The section drives the header binding and its visibility, while title, subtitle and
 * visible drive the result item binding. Dirty bits are only read and written under the object's
 * lock, so a setter that overlaps a bind is kept for the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeClassifiedsRow;
import com.zenrinia.library.model.HomeSection;
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight;

import java.util.ArrayList;
import java.util.List;

public final class HomeSectionBinding extends RowHomeSectionBinding {
    /**
     * Five bound slots: slot 1 includes the two layouts at slots 2 and 3, and the recycler view is
     * slot 4.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1 and 2 come from the included header and result bindings; 4 is section, 8 title, 16
     * visible, 32 subtitle and 64 invalidate-all; 128 and 256 are set only inside executeBindings
     * to choose a branch.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_sponsored_info", "layout_section_header"}, new int[]{2, 3}, new int[]{R.layout.layout_sponsored_info, R.layout.layout_section_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.recyclerview_section_content, 4);
    }

    /**
     * Every setter uses the same order: store the field, set its bit under the lock, notify with
     * its id, then request a rebind.
     */
    @Override
    public final void setSection(HomeSection homeSection) {
        this.section = homeSection;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a bit set during binding is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeSection homeSection = this.section;
        String titleValue = this.title;
        Boolean visibleValue = this.visible;
        String subtitleValue = this.subtitle;
        // Each mask combines a field bit with 64, so invalidateAll rebinds every value; for
        // example, 0x44 is section (4) or invalidate (64).
        long sectionDirty = dirtyFlags & 0x44L;
        boolean resultVisible = true;
        ArrayList<Classified> agencyClassifieds = null;
        int hasClassifieds;
        if (sectionDirty != 0L) {
            HomeClassifiedsRow classifiedsRow = homeSection != null ? homeSection.getHomeClassifiedsRow() : null;
            List<Classified> classifieds = classifiedsRow != null ? classifiedsRow.getClassifieds() : null;
            if ((classifieds != null ? classifieds.size() : 0) > 0) {
                hasClassifieds = 1;
            } else {
                hasClassifieds = 0;
            }
            if (sectionDirty != 0L) {
                if (hasClassifieds != 0) {
                    // Bit 256 records that the section has classifieds; bit 128 records that it
                    // has none (a null section, row or list counts as none), and only 128 enables
                    // the spotlight lookup.
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            hasClassifieds = 0;
        }
        long titleDirty = dirtyFlags & 0x48L;
        long visibleDirty = dirtyFlags & 0x50L;
        // safeUnbox turns a null Boolean into false, which hides the result item.
        boolean headerVisible = visibleDirty != 0L ? safeUnbox(visibleValue) : false;
        long subtitleDirty = dirtyFlags & 0x60L;
        boolean hasAgencyClassifieds;
        if ((128 & dirtyFlags) != 0) {
            AgencyInTheSpotlight agencyInTheSpotlight = homeSection != null ? homeSection.getAgencyInTheSpotlight() : null;
            if (agencyInTheSpotlight != null) {
                agencyClassifieds = agencyInTheSpotlight.getClassifieds();
            }
            hasAgencyClassifieds = (agencyClassifieds != null ? agencyClassifieds.size() : 0) > 0;
        } else {
            hasAgencyClassifieds = false;
        }
        long resultDirty = dirtyFlags & 0x44L;
        // The header shows when the section has classifieds, or otherwise when its agency
        // spotlight has any. For example, 0 classifieds and 3 spotlight classifieds make it
        // visible, and a null section makes it gone.
        if (resultDirty != 0L) {
            if (hasClassifieds == 0) {
                resultVisible = hasAgencyClassifieds;
            }
        } else {
            resultVisible = false;
        }
        if (resultDirty != 0L) {
            this.sectionHeader.bind(homeSection);
            ClassifiedBindings.setVisibleOrGone(this.sectionHeader.getRoot(), resultVisible);
        }
        if (subtitleDirty != 0L) {
            this.resultSection.setUrl(subtitleValue);
        }
        if (titleDirty != 0L) {
            this.resultSection.setText(titleValue);
        }
        if (visibleDirty != 0L) {
            ClassifiedBindings.setVisibleOrGone(this.resultSection.getRoot(), headerVisible);
        }
        // The included bindings are executed on every pass, even when none of this binding's bits
        // were dirty.
        executeBindingsOn(this.sectionHeader);
        executeBindingsOn(this.resultSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        return this.resultSection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any earlier bits with 64, which every mask
            // in executeBindings includes.
            this.mDirtyFlags = 64L;
        }
        this.sectionHeader.invalidateAll();
        this.resultSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 from the header (local 0) or the result binding (local 1) sets bit 1 or 2,
        // which only makes hasPendingBindings return true; any other id returns false.
        if (localFieldId == 0) {
            LayoutSectionHeaderBinding sectionHeaderBinding2 = (LayoutSectionHeaderBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            IncludedResultItemSectionBinding resultItemSectionBinding = (IncludedResultItemSectionBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters notify with; unknown ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (100 == variableId) {
            setSection((HomeSection) variable);
            return true;
        }
        if (2 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (35 == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        if (1 != variableId) {
            return false;
        }
        setSubtitle((String) variable);
        return true;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public HomeSectionBinding(DataBindingComponent dataBindingComponent, View root, LayoutSectionHeaderBinding sectionHeader, IncludedResultItemSectionBinding resultSection, RecyclerView recyclerView) {
        super(dataBindingComponent, root, sectionHeader, resultSection, recyclerView);
    }
}
