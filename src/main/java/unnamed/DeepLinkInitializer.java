package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class DeepLinkInitializer implements Transformer2 {
    public final int kind;
    public final Object context;

    public DeepLinkInitializer(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object p0) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (AppContext) this.context;
                    Linker.Builder simpleParameters = (Linker.Builder) p0;
                    simpleParameters.addMapping(Concat3.join("https://", context.getString(StringResources2.web_host), "/*"), Concat3.join("https://", simpleParameters.host(), "/*"), true);
                    Resources resources = context.getResources();
                    String string2 = resources.getString(StringResourceIds3.weblink_owner_tab_host);
                    String string3 = resources.getString(StringResourceIds3.weblink_estimation_host);
                    Uri hubUri = Uri.parse(simpleParameters.scheme() + "://" + string2);
                    Uri hubWebUri = Uri.parse("https://" + simpleParameters.host() + "/" + string2);
                    simpleParameters.addRoutes(SerializerLookup.serializerFor(ClassLookup.INSTANCE.classFor(OwnerHubNavigation.HubRoute.class)), hubUri, hubWebUri);
                    String string4 = resources.getString(StringResourceIds3.weblink_estimation_path_en);
                    String str = Concat3.join("https://", simpleParameters.host(), string4);
                    simpleParameters.addMapping(Concat3.join("https://", string3, "/*"), str, false);
                    String string5 = resources.getString(StringResourceIds3.weblink_estimation_path_fr);
                    String string6 = resources.getString(StringResourceIds3.weblink_estimation_path_nl);
                    // Every localized estimation path leads to the English one.
                    for (String str2 : (List<String>) CollectionUtils.asList(string4, string5, string6)) {
                        simpleParameters.addMapping(Concat4.join("https://", simpleParameters.host(), str2, "/*"), str, false);
                    }
                    simpleParameters.addRoutes(SerializerLookup.serializerFor(ClassLookup.INSTANCE.classFor(OwnerHubNavigation.EstimationRoute.class)), Uri.parse(str));
                    KSerializer<UnsubscribeData> serializer = UnsubscribeData.Companion.serializer();
                    simpleParameters.addRoutes(serializer, Uri.parse("https://" + simpleParameters.host() + context.getString(ResourceIds.weblink_unsubscribe_path_en) + "?userCorrelationId={userCorrelationId}&token={token}"), Uri.parse("https://" + simpleParameters.host() + context.getString(ResourceIds.weblink_unsubscribe_path_fr) + "?userCorrelationId={userCorrelationId}&token={token}"), Uri.parse("https://" + simpleParameters.host() + context.getString(ResourceIds.weblink_unsubscribe_path_nl) + "?userCorrelationId={userCorrelationId}&token={token}"));
                    return Unit2.INSTANCE;
                }
            default:
                {
                    ActionHolder holder = (ActionHolder) this.context;
                    ActionKeys.dispatch((ActionScope) p0, holder.action);
                    return Unit2.INSTANCE;
                }
        }
    }
}
