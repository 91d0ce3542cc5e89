/*
 * Click listener that asks the fragment's report view model to submit the report each time the
 * view is tapped; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedReportFragment;

public final class ReportClickListener implements View.OnClickListener {
   public final ClassifiedReportFragment fragment;

   public ReportClickListener(ClassifiedReportFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.getReportViewModel().submitReport();
   }
}
