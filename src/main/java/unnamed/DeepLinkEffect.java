/*
 * Renders a deep link as text: invoke receives a route, a Compose composer and integer flags,
 * reads the link string stored under "DeepLinkMetadataKey" in the composer's metadata map, and
 * substitutes the URL carried in its "original" query parameter when there is one. The resulting
 * string and the navigator go to a SlotContentRenderer, which is created from the AppLinkService
 * found through ServiceLocator when the composer yields the sentinel value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeepLinkEffect implements Function3 {
    /**
     * Passed unchanged to renderText with the link text.
     */
    public final NavController navigator;

    public DeepLinkEffect(NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        OwnerHubNavigation.EstimationRoute route = (OwnerHubNavigation.EstimationRoute) arg1;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
        int flags = ((Integer) arg3).intValue();

        // The route is only null-checked; its contents are never read.
        route.getClass();
        // The branch runs when composer.q returns true for bit 0 of flags and for (flags & 0x11)
        // != 16; for example, flags 16 gives false for the second argument and flags 17 gives
        // true.
        if (composer.q(flags & 1, (flags & 0x11) != 16)) {
            Map<String, Object> metadata = (Map<String, Object>) composer.L(LocalKeys.metadata);
            metadata.getClass();
            Object rawLink = metadata.get("DeepLinkMetadataKey");
            Uri deepLinkUri = null;
            // A value of any type other than String counts as no link, leaving deepLinkUri null.
            String deepLinkString = (String) (rawLink instanceof String ? rawLink : null);
            if (deepLinkString != null) {
                deepLinkUri = Uri.parse(deepLinkString);
            }
            if (deepLinkUri != null) {
                Uri originalUri = null;
                String originalParam = deepLinkUri.getQueryParameter("original");
                if (originalParam != null) {
                    String decodedUrl;
                    try {
                        // The value returned by getQueryParameter is decoded once more here, so a
                        // value such as "a%2Fb+c" becomes "a/b c".
                        decodedUrl = URLDecoder.decode(originalParam, StandardCharsets.UTF_8.name());
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always supported by the JVM, so this path only rethrows the
                        // checked exception as unchecked.
                        throw sneakyThrow(e);
                    }
                    decodedUrl.getClass();
                    originalUri = Uri.parse(decodedUrl);
                }
                if (originalUri != null) {
                    deepLinkUri = originalUri;
                }
            }
            // With no link, an empty string is rendered.
            String safeUrl = (deepLinkUri == null || (safeUrl = deepLinkUri.toString()) == null) ? "" : safeUrl;
            Context context = (Context) composer.L(ContextKeys.context);
            Object linkHandler = composer.v();
            // Only when composer.v returns this sentinel is a new handler built and passed to
            // composer.r; any other value is used as the handler directly.
            if (linkHandler == androidx.compose.runtime.a.a_2.a) {
                context.getClass();
                AppLinkService appLinkService = (AppLinkService) ServiceLocator.get(context, AppLinkService.class);
                appLinkService.getClass();
                LinkHandlerImpl newHandler = new LinkHandlerImpl(new NativeAdMediaContentListener(appLinkService));
                composer.r(newHandler);
                linkHandler = newHandler;
            }
            ((SlotContentRenderer) linkHandler).renderText(safeUrl, navigator, composer, 0);
        } else {
            // Taken when composer.q returns false, so no link is read or rendered.
            composer.C();
        }
        return Unit.UNIT;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
