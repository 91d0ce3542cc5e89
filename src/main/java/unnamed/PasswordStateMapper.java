/*
 * One transform class serves three unrelated callers, chosen by kind. Kind 0 places a Placeable at
 * (0, 0); kind 1 reacts to a ChangePasswordFragment's request state; any other kind draws a rect
 * from a value read out of owner. owner's type must match kind, or its cast throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.fragment.ChangePasswordFragment;
import kotlin.Unit;

public final class PasswordStateMapper implements Transformer2 {
    public final int kind;
    public final Object owner;

    public PasswordStateMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object transform(Object obj) {
        int mode = this.kind;
        Object obj2 = this.owner;
        switch (mode) {
            case 0: {
                Placeable placeable = (Placeable) obj2;
                Placeable.PlacementScope.place((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj2;
                // A null from consume() skips all handling and the method returns Unit.
                ResourceState event = ((ResourceState) obj).consume();
                Object result;
                if (event != null) {
                    LoadStatus loadState = event.status;
                    Integer errorMessage = null;
                    MaterialButton materialButton = null;
                    result = null;
                    switch (loadState) {
                        case LOADING: {
                            ChangePasswordBinding binding = changePasswordFragment.binding;
                            // getClass() throws if the fragment's binding is null, before the save
                            // button is touched.
                            binding.getClass();
                            MaterialButton saveButton = binding.saveButton;
                            if (saveButton != null) {
                                materialButton = saveButton;
                                result = materialButton;
                            }
                            if (result != null) {
                                ButtonLoading.showLoading(materialButton);
                            }
                            break;
                        }
                        case SUCCESS: {
                            ChangePasswordBinding binding = changePasswordFragment.binding;
                            binding.getClass();
                            MaterialButton saveButton = binding.saveButton;
                            if (saveButton != null) {
                                materialButton = saveButton;
                                result = materialButton;
                            }
                            if (result != null) {
                                ButtonLoading.hideLoading(materialButton);
                            }
                            // The toast needs a context, so a detached fragment skips it but still
                            // navigates up.
                            Context context = changePasswordFragment.getContext();
                            if (context != null) {
                                // Toast duration 1 is Toast.LENGTH_LONG.
                                Toast.makeText(context, context.getString(R.string.new_password_saved), 1).show();
                            }
                            // Navigation happens on every success, after the button's loading
                            // state is hidden.
                            FragmentNavigation.navigateUp(changePasswordFragment);
                            break;
                        }
                        case ERROR: {
                            ChangePasswordBinding binding = changePasswordFragment.binding;
                            binding.getClass();
                            MaterialButton saveButton = binding.saveButton;
                            if (saveButton == null) {
                                saveButton = null;
                            }
                            if (saveButton != null) {
                                ButtonLoading.hideLoading(saveButton);
                            }
                            // Without a view, no message is shown; with one, a missing error
                            // passes a null message id to showMessage with -1 as its last
                            // argument.
                            View view = changePasswordFragment.getView();
                            if (view != null) {
                                ErrorInfo error = event.error;
                                if (error != null) {
                                    errorMessage = error.messageRes;
                                    result = errorMessage;
                                }
                                ViewUtils2.showMessage(view, errorMessage, -1);
                            }
                            break;
                        }
                        default:
                            // A status outside the three cases calls UnreachableBranch.fail and,
                            // if that returns, yields null instead of Unit.
                            UnreachableBranch.fail();
                            return result;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                ReadableValue readableValue = (ReadableValue) obj2;
                DrawHelper drawHelper = (DrawHelper) obj;
                long j = ((CacheEntry3) readableValue.getValue()).value;
                // A value equal to CacheEntry3.UNSPECIFIED draws nothing; any other value is
                // passed to drawRect with the fixed arguments shown.
                if (!UnsignedLong.equalsImpl(j, CacheEntry3.UNSPECIFIED)) {
                    DrawHelper.drawRect(drawHelper, j, 0L, 0.0f, null, null, 126);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
