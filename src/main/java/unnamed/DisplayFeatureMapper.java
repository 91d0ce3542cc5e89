/*
 * Converts each sidecar display feature into a display feature through SidecarFeatureConverter.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Transformer2 {
    @Override
    public final Object transform(Object it) {
        return SidecarFeatureConverter.toDisplayFeature((SidecarDisplayFeature) it);
    }
}
