/*
 * Holds one shared CsiUrlBuilder_Factory, created when this class is first initialized.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

public final class CsiUrlBuilderFactories {
    public static final CsiUrlBuilder_Factory csiUrlBuilderFactory = new CsiUrlBuilder_Factory();
}
