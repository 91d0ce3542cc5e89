/*
 * Abstract data-binding base for a layout with a MaterialButton and a ComposeView; it keeps a
 * Customer and a ClassifiedTarget state as bound variables, and subclasses define how bindCustomer
 * and bindDataState apply them.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.feature.classified.data.model.Customer;

public abstract class CustomerBinding extends ViewDataBinding {

	public final MaterialButton button;

	public Customer mCustomer;

	public CustomerUtils.ClassifiedTarget mDataState;

	public final ComposeView composeView;

	public CustomerBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ComposeView composeView2) {
		// The 0 is the count of observable local fields that ViewDataBinding tracks.
		super(dataBindingComponent, view, 0);
		this.button = materialButton;
		this.composeView = composeView2;
	}

	public abstract void bindCustomer(Customer customer);

	public abstract void bindDataState(CustomerUtils.ClassifiedTarget classifiedTarget);
}
