/*
 * Connects the platform AccessibilityNodeProvider to methods on this class that a subclass can
 * override. The no-argument constructor builds a provider that sends node creation, focus lookup
 * and actions back to this object, and it returns the builder's info to the platform. On API 26
 * and later, the provider also forwards extra-data requests. The second constructor stores a given
 * provider instead, and no forwarding is set up for it. By default the overridable methods report
 * nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderCompat {
    /**
     * The provider handed to the platform: either one that calls back into this object, or the one
     * passed to the second constructor.
     */
    public final AccessibilityNodeProvider provider;

    /**
     * The platform callback addExtraDataToAccessibilityNodeInfo exists only from API 26, which is
     * why the constructor picks this subclass only at that level.
     */
    public static final class Api26AccessibilityProvider extends AccessibilityProviderImpl {
        public Api26AccessibilityProvider(AccessibilityProviderCompat compat) {
            super(compat);
        }

        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info,
                                                              String extraDataKey, Bundle arguments) {
            compat.addExtraDataToAccessibilityNodeInfo2(
                    virtualViewId, new AccessibilityNodeInfoBuilder(info), extraDataKey, arguments);
        }
    }

    public static class AccessibilityProviderImpl extends AccessibilityNodeProvider {
        public final AccessibilityProviderCompat compat;

        public AccessibilityProviderImpl(AccessibilityProviderCompat compat) {
            this.compat = compat;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            // A null builder means no node exists for that virtual id, and the platform receives
            // null.
            AccessibilityNodeInfoBuilder builder = compat.createAccessibilityNodeInfo2(virtualViewId);
            if (builder == null) return null;
            return builder.info;
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            // Text search always returns null here, whatever this object holds.
            return null;
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int focusType) {
            AccessibilityNodeInfoBuilder builder = compat.findFocus2(focusType);
            if (builder == null) return null;
            return builder.info;
        }

        @Override
        public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return compat.performAction2(virtualViewId, action, arguments);
        }
    }

    public AccessibilityProviderCompat() {
        // Selects the provider variant by API level, so older platforms never load the API 26
        // override.
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new Api26AccessibilityProvider(this);
        } else {
            this.provider = new AccessibilityProviderImpl(this);
        }
    }

    /**
     * Takes an existing provider as is. The overridable methods below are reached only if that
     * provider itself calls them.
     */
    public AccessibilityProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }

    /**
     * The defaults add no extra data, create no node, report no focus and handle no action.
     * Through the provider, the platform sees nothing added, null, null and false.
     */
    public void addExtraDataToAccessibilityNodeInfo2(int virtualViewId, AccessibilityNodeInfoBuilder info,
                                                     String extraDataKey, Bundle arguments) {
    }

    public AccessibilityNodeInfoBuilder createAccessibilityNodeInfo2(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoBuilder findFocus2(int focusType) {
        return null;
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
