/*
 * Holds the views of a result card and the variables it is bound with, for card bindings that
 * differ only in their main-information layout M. The view and nested-binding fields are final and
 * filled once by the constructor. The classified, position, handler and save controller are public
 * mutable fields that stay null until something sets them.
 */
package unnamed;

// Written from ClassifiedResultItemBinding's calls: the generated base of item_result_medium's binding (and of
// ResultItemSmallBinding's, whose main information is another binding M).

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.feature.classified.data.model.Classified;

public abstract class ClassifiedResultItemBindingBase<M extends ViewDataBinding> extends DataBindingBase {
    /** The picture's blurred backdrop (imageview_item_bg). */
    public final AppCompatImageView pictureOverlay;
    /** The EPC label. */
    public final AppCompatImageView pictureFrame;
    public final AppCompatImageView picture;
    public final M mainInfoLayout;
    public final SaveIconBinding saveIconLayout;
    public final ResultFlagsBinding flagsLayout;
    public Classified classified;
    /**
     * Boxed, so a card with no list position set reads null rather than 0.
     */
    public Integer position;
    public ClassifiedCards.Handler handler;
    public ClassifiedSaveController saveController;

    protected ClassifiedResultItemBindingBase(DataBindingComponent component, View root, AppCompatImageView pictureOverlay,
            AppCompatImageView pictureFrame, AppCompatImageView picture, M mainInfoLayout,
            SaveIconBinding saveIconLayout, ResultFlagsBinding flagsLayout) {
        super(component, root, 3);
        this.pictureOverlay = pictureOverlay;
        this.pictureFrame = pictureFrame;
        this.picture = picture;
        this.mainInfoLayout = mainInfoLayout;
        this.saveIconLayout = saveIconLayout;
        this.flagsLayout = flagsLayout;
    }
}
