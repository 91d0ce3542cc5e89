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

    public DeepLinkInitializer(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object p0) {
        // The link rules of the app's deep-link resolver (kind 0, the only kind built).
        Context context = (Context) this.context;
        Linker.Builder simpleParameters = (Linker.Builder) p0;
        simpleParameters.addMapping("https://" + context.getString(R.string.web_host) + "/*", "https://" + simpleParameters.host() + "/*", true);
        Resources resources = context.getResources();
        String string2 = resources.getString(R.string.weblink_owner_tab_host);
        String string3 = resources.getString(R.string.weblink_estimation_host);
        Uri hubUri = Uri.parse(simpleParameters.scheme() + "://" + string2);
        Uri hubWebUri = Uri.parse("https://" + simpleParameters.host() + "/" + string2);
        simpleParameters.addRoutes(OwnerHubNavigation.HubRoute.Companion.serializer(), hubUri, hubWebUri);
        String string4 = resources.getString(R.string.weblink_estimation_path_en);
        String str = "https://" + simpleParameters.host() + string4;
        simpleParameters.addMapping("https://" + string3 + "/*", str, false);
        String string5 = resources.getString(R.string.weblink_estimation_path_fr);
        String string6 = resources.getString(R.string.weblink_estimation_path_nl);
        // Every localized estimation path leads to the English one.
        for (String str2 : CollectionUtils.listOf(string4, string5, string6)) {
            simpleParameters.addMapping("https://" + simpleParameters.host() + str2 + "/*", str, false);
        }
        simpleParameters.addRoutes(OwnerHubNavigation.EstimationRoute.INSTANCE.serializer(), Uri.parse(str));
        KSerializer<EstimationRouteAlt> serializer = EstimationRouteAlt.Companion.serializer();
        simpleParameters.addRoutes(serializer, Uri.parse("https://" + simpleParameters.host() + context.getString(R.string.weblink_unsubscribe_path_en) + "?userCorrelationId={userCorrelationId}&token={token}"), Uri.parse("https://" + simpleParameters.host() + context.getString(R.string.weblink_unsubscribe_path_fr) + "?userCorrelationId={userCorrelationId}&token={token}"), Uri.parse("https://" + simpleParameters.host() + context.getString(R.string.weblink_unsubscribe_path_nl) + "?userCorrelationId={userCorrelationId}&token={token}"));
        return Unit.INSTANCE;
    }
}
