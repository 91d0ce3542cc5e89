/*
 * A task that, when executed, passes its stored consent Bundle and the base class's
 * creationTimeMillis to setConsentThirdParty on the host's h field.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzez;

public final class ConsentThirdPartyTask extends AbstractEventTask {
    public final Bundle consentParams;
    public final zzez measurementHost;

    public ConsentThirdPartyTask(zzez measurementHost, Bundle consentParams) {
        super(measurementHost, true);
        this.consentParams = consentParams;
        this.measurementHost = measurementHost;
    }

    @Override // unnamed.AbstractEventTask
    public final void execute() {
        // checkNotNull throws at execution time, not at construction, if the host's h is still
        // null.
        Preconditions.checkNotNull(this.measurementHost.h).setConsentThirdParty(this.consentParams, this.creationTimeMillis);
    }
}
