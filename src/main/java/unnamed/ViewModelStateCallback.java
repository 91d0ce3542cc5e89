/*
 * Single-argument callback chosen by kind. Kind 0 stores a Boolean into a graphics layer state.
 * Any other kind reacts to a Resource from deleting a billing address. Loading puts the action
 * button into its icon state. An error restores the button text and shows a snackbar with the
 * error message. Success restores the text, clears the shared billing-address flag, shows a toast
 * and navigates back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.immoweb.fragment.EditBillingAddressFragment;
import kotlin.Unit;

public final class ViewModelStateCallback implements Transformer2 {
    public final int kind;
    public final Object target;

    public ViewModelStateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object value) {
        Unit result = null;
        switch(this.kind) {
            case 0: {
                Boolean flag = (Boolean)value;
                GraphicsLayerConfig state = (GraphicsLayerConfig)this.target;
                // getClass throws for a null flag before anything is stored.
                flag.getClass();
                state.setValue(flag);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                EditBillingAddressFragment fragment = (EditBillingAddressFragment)this.target;
                Resource resource = (Resource)value;
                switch(resource.status) {
                    case LOADING: {
                        // Each branch fetches the binding and button again and null-checks them
                        // through getClass.
                        EditProfileBindingBase binding = fragment.binding;
                        binding.getClass();
                        MaterialButton button = binding.actionButton;
                        button.getClass();
                        TextIconUtils.setIconDefault(button);
                        result = Unit.INSTANCE;
                        break;
                    }
                    case ERROR: {
                        EditProfileBindingBase binding = fragment.binding;
                        binding.getClass();
                        MaterialButton button = binding.actionButton;
                        button.getClass();
                        TextIconUtils.refreshText(button);
                        // A fragment without a view shows no snackbar, and a null error passes a
                        // null message id.
                        View view = fragment.getView();
                        if (view != null) {
                            ErrorState error = resource.error;
                            ViewUtils2.showSnackbar(view, error != null ? error.messageResId : null, -1);
                        }

                        result = Unit.INSTANCE;
                        break;
                    }
                    case SUCCESS: {
                        EditProfileBindingBase binding = fragment.binding;
                        binding.getClass();
                        MaterialButton button = binding.actionButton;
                        button.getClass();
                        TextIconUtils.refreshText(button);
                        int messageRes = StringResources2.billing_address_deleted;
                        ((BillingSharedViewModel)fragment.activityViewModel.getValue()).billingAddressState.update(Boolean.valueOf(false));
                        Context context = fragment.getContext();
                        if (context != null) {
                            // Duration 1 is Toast.LENGTH_LONG; without a context the toast is
                            // skipped, but navigation still happens.
                            Toast.makeText(context, messageRes, 1).show();
                        }

                        FragmentTagHelper.navigateBack(fragment);
                        result = Unit.INSTANCE;
                        break;
                    }
                    default:
                        // Any other status goes to Assertions.noWhenBranchMatched, and null is
                        // returned if that call returns.
                        Assertions.noWhenBranchMatched();
                        return null;
                }

                break;
            }
        }

        return result;
    }
}
