/*
 * Base data-binding class for one saved-search row, made up of an icon, a checkbox and a radio
 * group with four radio buttons. Subclasses implement the two setters that attach a SavedSearch
 * and its SearchDependencies state, which the layout's bindings then read.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenrinia.library.model.SavedSearch;

public abstract class SavedSearchViewHolder extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RadioGroup radioGroup;
    public final MaterialCheckBox checkBox;
    public final MaterialRadioButton radioFirst;
    public final MaterialRadioButton radioSecond;
    public final MaterialRadioButton radioThird;
    public final MaterialRadioButton radioFourth;
    /**
     * Left null by the constructor until a subclass's setSavedSearch assigns it.
     */
    public SavedSearch mSavedSearch;
    /**
     * Left null by the constructor until a subclass's setState assigns it.
     */
    public SearchDependencies mState;

    public SavedSearchViewHolder(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, RadioGroup radioGroup, MaterialCheckBox materialCheckBox, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, MaterialRadioButton materialRadioButton4) {
        // The final argument tells ViewDataBinding how many observable local fields this binding
        // tracks: one here.
        super(dataBindingComponent, view, 1);
        this.icon = appCompatImageView;
        this.radioGroup = radioGroup;
        this.checkBox = materialCheckBox;
        this.radioFirst = materialRadioButton;
        this.radioSecond = materialRadioButton2;
        this.radioThird = materialRadioButton3;
        this.radioFourth = materialRadioButton4;
    }

    /**
     * Abstract, so every concrete binding decides how the saved search is stored and when the
     * views are rebound.
     */
    public abstract void setSavedSearch(SavedSearch savedSearch);

    public abstract void setState(SearchDependencies searchDependencies);
}
