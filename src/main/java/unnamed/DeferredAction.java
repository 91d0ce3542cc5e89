/*
 * Defers one of three actions, chosen by kind, until get is called. Kind 0 builds an error message
 * that names a schedule item. Kind 1 opens a second sheet layer on an activity that is still
 * alive. Any other kind calls the retry supplier of the fragment's current listing, if one is
 * present. Kinds other than 0 return Unit.INSTANCE.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.HomeSeeMoreClassifiedsFragment;
import kotlin.Unit;
import androidx.activity.ComponentActivity;

public final class DeferredAction implements Supplier2 {

    public final int kind;

    public final Object value;

    public DeferredAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
            switch (kind) {
                case 0:
                    {
                        ScheduleItem item = (ScheduleItem) value;

                        return StringConcatenator.concat("Failed to fetch frequency checker for schedule ", item.name);
                    }
                case 1:
                    {
                        ComponentActivity activity = (ComponentActivity) value;

                        // The sheet is skipped when the activity is finishing or already
                        // destroyed.
                        boolean isFinished = activity.isDestroyed() || activity.isFinishing();
                        if (!isFinished) {
                            SheetHost.of(activity).showSecondLayer(new SheetAction(activity, 1));
                        }

                        return Unit.INSTANCE;
                    }
                default:
                    {
                        ListingClassifieds viewModel = (ListingClassifieds) ((HomeSeeMoreClassifiedsFragment) value).getViewModel().listing.getValue();

                        // The listing may hold no value yet, and then nothing is retried.
                        if (viewModel != null) {
                            viewModel.retry.get();
                        }

                        return Unit.INSTANCE;
                    }
            }
    }
}
