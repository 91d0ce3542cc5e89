/*
 * Turns a tapped text offset into a URL navigation. It finds the first "URL" annotation range at
 * that offset and hands its string to the navigator.
 */
package unnamed;

import android.content.ActivityNotFoundException;

public final class UrlOpenFunction implements Transformer2 {
    public final AccountInfo urlHelper;
    public final StringConsumer navigator;

    public UrlOpenFunction(AccountInfo accountInfo, StringConsumer stringConsumer) {
        this.urlHelper = accountInfo;
        this.navigator = stringConsumer;
    }

    @Override
    public final Object transform(Object obj) {
        StringConsumer stringConsumer = this.navigator;
        int intValue = (Integer) obj;
        // The range is queried from intValue to intValue, so only an annotation covering that
        // exact offset is found.
        AccountInfo.Range range = (AccountInfo.Range) CollectionJoiner.firstOrNull(this.urlHelper.findAnnotations(intValue, intValue, "URL"));
        if (range != null) {
            try {
                stringConsumer.accept((String) range.item);
            } catch (ActivityNotFoundException unused) {
                AppLog.warn("Couldn't open given url: " + range.item);
            }
            return Unit2.INSTANCE;
        }
        // Returning null rather than Unit signals that the offset had no URL.
        return null;
    }
}
