/*
 * Declares the save-icon binding: one checkable save button plus four variables that the subclass
 * applies through its setters.
 */
package unnamed;

// Written from LayoutSaveiconBinding's and ClassifiedResultItemBinding's calls: the generated base of layout_saveicon's binding.

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.library.customviews.CheckableImageView;

public abstract class SaveIconBinding extends DataBindingBase {
    public final CheckableImageView saveButton;
    public SectionType sectionType;
    public Classified classified;
    public PageTrackingType pageTrackingType;
    public ClassifiedSaveController saveController;

    protected SaveIconBinding(DataBindingComponent component, View root, CheckableImageView saveButton) {
        // Zero observed local fields, so no included or observable object marks this binding
        // dirty.
        super(component, root, 0);
        this.saveButton = saveButton;
    }

    /**
     * Each setter is abstract; the subclass decides how a value is stored and when a rebind is
     * requested.
     */
    public abstract void setSectionType(SectionType sectionType);

    public abstract void setClassified(Classified classified);

    public abstract void setPageTrackingType(PageTrackingType pageTrackingType);

    public abstract void setSaveController(ClassifiedSaveController saveController);
}
