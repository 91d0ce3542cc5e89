/*
 * Click listener for one header tab: on a click, it passes its tab to the header's view model
 * select method. If the view model is still null at that point, it raises the Kotlin
 * uninitialized-property error for viewModel instead.
 */
package unnamed;

import android.view.View;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderTab item;
    public final UCSecondLayerHeader mHeader;

    public HeaderClickListener(UCSecondLayerHeader uCSecondLayerHeader, HeaderTab headerTab) {
        this.mHeader = uCSecondLayerHeader;
        this.item = headerTab;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = UCSecondLayerHeader.G;
        SecondLayerViewModel viewModel = this.mHeader.C;
        if (viewModel != null) {
            viewModel.select(this.item);
        } else {
            KotlinChecks.throwUninitializedProperty("viewModel");
            // throwUninitializedProperty is expected to throw, so this line is only reached if it
            // returns.
            throw null;
        }
    }
}
