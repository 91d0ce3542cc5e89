/*
 * Click listener that forwards any click to the header's view model as a navigation click. If the
 * view model field is still null, an uninitialized-property error is raised instead, so the view
 * model must be set before clicks arrive.
 */
package unnamed;

import android.view.View;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class SecondLayerHeaderClickListener implements View.OnClickListener {
    public final UCSecondLayerHeader header;

    public SecondLayerHeaderClickListener(UCSecondLayerHeader uCSecondLayerHeader) {
        this.header = uCSecondLayerHeader;
    }

    @Override
    public final void onClick(View view) {
        int headerConstant = UCSecondLayerHeader.G;
        HeaderViewModel viewModel = this.header.C;
        if (viewModel == null) {
            NullChecks.throwUninitialized("viewModel");
            throw null;
        }
        viewModel.onNavigationClick();
    }
}
