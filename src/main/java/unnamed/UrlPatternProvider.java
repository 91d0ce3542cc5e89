/*
 * Kind 0 notifies an observable list's observers when it has any. Other kinds turn a
 * DeepLinkPattern's uri into a case-insensitive regex, paired with the list filled while path
 * segments are appended. The regex matches the scheme, the quoted authority, each non-empty path
 * segment, and a trailing slash when the uri has one. It then allows the end of input, a query or
 * a fragment.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.Pair;

public final class UrlPatternProvider implements Supplier2 {
    public final int kind;
    public final Object source;

    public UrlPatternProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                ObservableList observableList = (ObservableList) obj;
                if (ListObservers.hasObservers(observableList)) {
                    ListNotifier.notifyChanged(observableList);
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = ((DeepLinkPattern) obj).uri;
                StringBuilder sb = new StringBuilder("^");
                List<String> pathSegments = uri.getPathSegments();
                ArrayList segments = new ArrayList<>(pathSegments.size());
                int size = pathSegments.size();
                for (int i2 = 0; i2 < size; i2++) {
                    String str = pathSegments.get(i2);
                    // Empty segments are dropped so they add no extra slash to the pattern.
                    if (str.length() > 0) {
                        segments.add(str);
                    }
                }
                String scheme = uri.getScheme();
                // A missing or http scheme accepts both http and https, https accepts only https,
                // and any other scheme must match literally.
                if (scheme == null) {
                    sb.append("http[s]?://");
                } else if (scheme.equalsIgnoreCase("https")) {
                    sb.append("https://");
                } else if (scheme.equalsIgnoreCase("http")) {
                    sb.append("http[s]?://");
                } else {
                    sb.append(Pattern.quote(scheme));
                    sb.append("://");
                }
                String authority = uri.getAuthority();
                if (authority != null) {
                    sb.append(Pattern.quote(authority));
                    // The slash after the authority is added only when segments follow, so a bare
                    // authority ends without one.
                    if (!segments.isEmpty()) {
                        sb.append("/");
                    }
                }
                ArrayList arrayList = new ArrayList<>();
                int size2 = segments.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    UriPatternBuilder.appendSegment((String) segments.get(i3), arrayList, sb);
                    if (i3 != segments.size() - 1) {
                        sb.append("/");
                    }
                }
                // The trailing-slash test ignores any query and fragment of the uri.
                if (TextMatching.endsWith(TextSearching.substringBefore(TextSearching.substringBefore(uri.toString(), '?'), '#'), "/", false)) {
                    sb.append("/");
                }
                // Example: a uri with scheme http, authority host and path /a/ yields
                // ^http[s]?://\Qhost\E/, then the part appended for segment a, then /, then this
                // suffix.
                sb.append("($|(\\?(.)*)|(#(.)*))");
                String string = sb.toString();
                if (TextSearching.contains(string, "\\Q", false) && TextSearching.contains(string, "\\E", false)) {
                    // Each .* is rewritten as \E.*\Q so that it works as a wildcard outside the
                    // quoted text.
                    string = TextMatching.replaceAll(string, ".*", "\\E.*\\Q");
                } else if (TextSearching.contains(string, "\\.\\*", false)) {
                    // With no quoting present, an escaped \.\* is turned back into .*.
                    string = TextMatching.replaceAll(string, "\\.\\*", ".*");
                }
                return new Pair<>(new ClassifiedArgs(string, MatchOption.IGNORE_CASE), arrayList);
            }
        }
    }
}
