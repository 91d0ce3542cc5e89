/*
 * Configures a Linker.Builder with the app's deep-link rules, reading hosts and paths from string
 * resources on the stored Context. It first adds URL-to-URL mappings for the web host and for the
 * estimation pages. It then registers three serializable routes with the URIs that open them: the
 * owner hub, estimation, and EstimationRouteAlt for unsubscribe links.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.zenrinia.immoweb.R;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;

import com.zenrinia.immoweb.activity.EstimationRouteAlt;

public final class DeepLinkInitializer implements Transformer2 {
    public final int kind;
    public final Object context;

    public DeepLinkInitializer(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object value) {
        // The link rules of the app's deep-link resolver (kind 0, the only kind built).
        Context context = (Context) this.context;
        Linker.Builder builder = (Linker.Builder) value;
        // Any path on the resource web host maps onto the same path under the builder's host. This
        // is the only mapping that passes true.
        builder.addMapping("https://" + context.getString(R.string.web_host) + "/*", "https://" + builder.host() + "/*", true);
        Resources resources = context.getResources();
        String ownerTabHost = resources.getString(R.string.weblink_owner_tab_host);
        String estimationHost = resources.getString(R.string.weblink_estimation_host);
        Uri hubUri = Uri.parse(builder.scheme() + "://" + ownerTabHost);
        Uri hubWebUri = Uri.parse("https://" + builder.host() + "/" + ownerTabHost);
        builder.addRoutes(OwnerHubNavigation.HubRoute.Companion.serializer(), hubUri, hubWebUri);
        String estimationPathEn = resources.getString(R.string.weblink_estimation_path_en);
        String estimationUrl = "https://" + builder.host() + estimationPathEn;
        // Every URL on the estimation host is redirected to the English estimation page on the
        // builder host.
        builder.addMapping("https://" + estimationHost + "/*", estimationUrl, false);
        String estimationPathFr = resources.getString(R.string.weblink_estimation_path_fr);
        String estimationPathNl = resources.getString(R.string.weblink_estimation_path_nl);
        // Every localized estimation path leads to the English one.
        for (String path : CollectionUtils.listOf(estimationPathEn, estimationPathFr, estimationPathNl)) {
            // The English path is in the list too, so its own subpaths also collapse to the base
            // estimation URL.
            builder.addMapping("https://" + builder.host() + path + "/*", estimationUrl, false);
        }
        builder.addRoutes(OwnerHubNavigation.EstimationRoute.INSTANCE.serializer(), Uri.parse(estimationUrl));
        KSerializer<EstimationRouteAlt> serializer = EstimationRouteAlt.Companion.serializer();
        // The unsubscribe route accepts the en, fr and nl paths alike, each carrying
        // userCorrelationId and token as {} placeholders in the query.
        builder.addRoutes(serializer, Uri.parse("https://" + builder.host() + context.getString(R.string.weblink_unsubscribe_path_en) + "?userCorrelationId={userCorrelationId}&token={token}"), Uri.parse("https://" + builder.host() + context.getString(R.string.weblink_unsubscribe_path_fr) + "?userCorrelationId={userCorrelationId}&token={token}"), Uri.parse("https://" + builder.host() + context.getString(R.string.weblink_unsubscribe_path_nl) + "?userCorrelationId={userCorrelationId}&token={token}"));
        return Unit.INSTANCE;
    }
}
