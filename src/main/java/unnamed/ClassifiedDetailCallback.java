/*
 * Callback interface that is handed the classified detail activity once it is ready.
 */
package unnamed;

import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity;

public interface ClassifiedDetailCallback {
    void onClassifiedDetailReady(ClassifiedDetailActivity classifiedDetailActivity);
}
