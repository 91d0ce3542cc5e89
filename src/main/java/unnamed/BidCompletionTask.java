/*
 * Runnable that captures a bid loader, an event delegate and a bid response. When run, it checks
 * one field reached through the loader and one on the response, then calls a on the delegate with
 * no arguments.
 */
package unnamed;

import org.json.JSONObject;
import org.prebid.mobile.PrebidEventDelegate;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.loader.BidLoader;

public final class BidCompletionTask implements Runnable {
    public final BidLoader bidLoader;
    public final PrebidEventDelegate delegate;
    public final BidResponse response;

    public BidCompletionTask(BidLoader bidLoader, PrebidEventDelegate delegate, BidResponse response) {
        this.bidLoader = bidLoader;
        this.delegate = delegate;
        this.response = response;
    }

    @Override
    public final void run() {
        if (bidLoader.b.e == null) {
            new JSONObject();
        }
        if (response.g == null) {
            new JSONObject();
        }
        // Reached on every run, whatever the two null checks above found.
        delegate.a();
    }
}
