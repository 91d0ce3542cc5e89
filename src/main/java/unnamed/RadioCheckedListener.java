/*
 * Writes the radio group's checked button back into the Query. The only-virtual-tour button gives
 * TRUE, while the not-filtered button, no selection or any other id gives null. FALSE is never
 * written, and nothing happens when the binding has no query.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

public final class RadioCheckedListener implements InverseBindingListener {
    public final RadioGroupBinding binding;

    public RadioCheckedListener(RadioGroupBinding owner) {
        this.binding = owner;
    }

    @Override
    public final void onChange() {
        RadioGroupQueryBinding owner = this.binding;
        int checkedId = owner.radioGroup.getCheckedRadioButtonId();
        Query query = owner.query;
        if (query != null) {
            Boolean bool = null;
            if (checkedId != R.id.radiobutton_search_notFilteredByVirtualTourOr360) {
                if (checkedId == R.id.radiobutton_search_onlyVirtualTourOr360) {
                    bool = Boolean.TRUE;
                }
            }
            query.setVirtualTourOr360(bool);
        }
    }
}
