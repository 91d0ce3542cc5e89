/*
 * Mode 0 returns a banner controller's init config; any other mode yields the start route for a
 * white-label fragment. The route is decoded from the JSON string in the "nav_key" argument.
 * Without that argument the hub route is used, unless the activity's intent carries data and
 * handleDeepLinks is on, which is the default; in that case null is returned.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.navigation3.runtime.NavKey;

import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment;

import kotlinx.serialization.json.Json;

public final class NavArgumentProvider implements Supplier2 {

    public final int mode;
    public final Object source;

    public NavArgumentProvider(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ((BannerAdController) this.source).getInitProvider().getConfig();
            default:
                Fragment fragment = (WhiteLabelFragment) this.source;
                String destPath = fragment.requireArguments().getString("nav_key");
                NavRoute route;
                if (destPath != null) {
                    // Decoding errors are not caught here, so a malformed nav_key string makes get
                    // throw.
                    route = (NavRoute) Json.Default.decodeFromString(new NavKeySerializer<NavKey>(), destPath);
                } else {
                    route = null;
                }
                if (route == null) {
                    route = new OwnerHubNavigation.HubRoute();
                    // No start route while an incoming deep link is still to be handled
                    if (fragment.requireActivity().getIntent().getData() != null
                            && fragment.requireArguments().getBoolean("handleDeepLinks", true)) {
                        // The hub route assigned above is discarded in this case.
                        return null;
                    }
                }
                return route;
        }
    }
}
