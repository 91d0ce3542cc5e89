/*
 * Supplier whose result depends on kind. Kind 0 gives a new PropertyListViewModelFactory, and kind
 * 1 gives a SerializerHolder around the string serializer. Any other value gives a fixed log
 * message string.
 */
package unnamed;

import be.pellatix.advertising.banner.enrichments.models.FeedEnrichment;

import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment.PropertyListViewModelFactory;

import kotlinx.serialization.internal.StringSerializer;

public final class LazyValueSupplier3 implements Supplier2 {
    public final int kind;

    public LazyValueSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PropertyListViewModelFactory();
            case 1:
                FeedEnrichment.Companion companion = FeedEnrichment.Companion;
                return new SerializerHolder<>(StringSerializer.INSTANCE);
            // Every unlisted kind lands here, so get never fails on an unexpected value.
            default:
                return "Received push message for another channel ID, ignoring.";
        }
    }
}
