// Written: the generated base of row_home_section's binding (HomeSectionBinding), from its and HomeSectionAdapter's calls.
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

/**
 * Declares the home section row's views and variables; the subclass handles section, title,
 * visible and subtitle, while the agency fields are only stored here.
 */
public abstract class RowHomeSectionBinding extends ViewDataBinding {
    public final LayoutSectionHeaderBinding sectionHeader;
    /** The sponsored label (layout_sponsored_info). */
    public final IncludedResultItemSectionBinding resultSection;
    public final RecyclerView recycler;
    public HomeSection section;
    public String title;
    /**
     * A boxed type, so it may be null when set directly through setVisible.
     */
    public Boolean visible;
    public String subtitle;
    public String agencyId;
    public String agencyEmail;

    public RowHomeSectionBinding(DataBindingComponent component, View root, LayoutSectionHeaderBinding sectionHeader, IncludedResultItemSectionBinding resultSection, RecyclerView recycler) {
        // Two observed local fields, one for each included binding.
        super(component, root, 2);
        this.sectionHeader = sectionHeader;
        this.resultSection = resultSection;
        this.recycler = recycler;
    }

    public abstract void setSection(HomeSection section);

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public abstract void setSubtitle(String subtitle);

    /** The adapter's spotlight flag is the row's visible: the sponsored label shows on the spotlight rows. */
    public void setIsSpotlight(boolean spotlight) {
        // The boolean is boxed for the setter, so this path never passes null.
        setVisible(spotlight);
    }

    public void setAgencyId(String agencyId) {
        // Stored without a dirty flag or a rebind request, so setting it does not by itself
        // refresh the views.
        this.agencyId = agencyId;
    }

    public void setAgencyEmail(String agencyEmail) {
        // Like setAgencyId, the value is only stored.
        this.agencyEmail = agencyEmail;
    }

    public static RowHomeSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding registered for row_home_section.
        return DataBindingUtil.inflate(inflater, R.layout.row_home_section, parent, attachToParent);
    }
}
