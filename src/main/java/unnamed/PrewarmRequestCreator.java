/*
 * Parcelable creator that rebuilds a PrewarmRequest from a Parcel and allocates PrewarmRequest
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

public final class PrewarmRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PrewarmRequest(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PrewarmRequest[i];
    }
}
