// Written: item_home_adim's generated binding (the first commit's app mapper makes ItemHomeAdimBindingImpl; it is in the tree nowhere),
// from the mapper's and HomeSectionAdapter's calls: the home's Adims ad row, its header, sponsored label and ad (layout_adimhomepage's HomepageAdBinding).
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;

public final class ItemHomeAdimBindingImpl extends ItemHomeAdimBinding {
    /**
     * Five view slots; slot 1 hosts the three included layouts.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public long mDirtyFlags;
    private HomeSection section;
    private SectionHandlers.Handler handler;

    static {
        // Within the view in slot 1, the header, sponsored-info and ad-homepage layouts fill slots
        // 2, 3 and 4, in the order listed.
        sIncludes.setIncludes(1, new String[]{"layout_section_header", "layout_sponsored_info", "layout_adimhomepage"}, new int[]{2, 3, 4},
                new int[]{R.layout.layout_section_header, R.layout.layout_sponsored_info, R.layout.layout_adimhomepage});
    }

    /**
     * The constructor sets no dirty bit and does not call invalidateAll, so the first pass comes
     * from a later setVariable or invalidateAll.
     */
    public ItemHomeAdimBindingImpl(DataBindingComponent component, View view, HomepageAdBinding adimHomepage,
                                   LayoutSectionHeaderBinding sectionHeader, IncludedResultItemSectionBinding resultItemSection) {
        super(component, view, adimHomepage, sectionHeader, resultItemSection);
    }

    /** The row: the section's header, and its Adims ad with the row's handler. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Which bit was set is ignored; every pass rebinds the header and the ad from the
            // current section and handler.
            mDirtyFlags = 0L;
        }
        sectionHeader.bind(section);
        // A null section passes a null ad on.
        adimHomepage.bindAd(section != null ? section.getAdimsHomepage() : null);
        adimHomepage.bindState(handler);
        // Runs the children's pending bindings now, so they show the new values in this same pass.
        executeBindingsOn(sectionHeader);
        executeBindingsOn(resultItemSection);
        executeBindingsOn(adimHomepage);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Both variables share bit 1.
        if (variableId == 37) {
            section = (HomeSection) value;
        } else if (variableId == 30) {
            handler = (SectionHandlers.Handler) value;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The binding also counts as pending while any included child is.
        return sectionHeader.hasPendingBindings() || resultItemSection.hasPendingBindings() || adimHomepage.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The children are invalidated too, so a full rebind reaches them.
        sectionHeader.invalidateAll();
        resultItemSection.invalidateAll();
        adimHomepage.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
