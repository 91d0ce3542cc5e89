/*
 * Abstract view binding that holds a Query and the TextInputEditText used to edit it. Subclasses
 * implement bindQuery; the input field is fixed at construction, while query can change.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrinia.feature.search.criteria.data.model.Query;

public abstract class TextInputQueryHolder extends ViewDataBinding {

	public Query query;

	public final TextInputEditText textInput;

	public TextInputQueryHolder(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText) {
		super(dataBindingComponent, view, 1);
		this.textInput = textInputEditText;
	}

	public abstract void bindQuery(Query query);
}
