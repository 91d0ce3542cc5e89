/*
 * Parcelable creator that rebuilds a ReportRequest from a Parcel and allocates ReportRequest
 * arrays of the requested length, as Android parcel unmarshalling requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.hsdp.protocol.ReportRequest;

public final class ReportRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ReportRequest(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The new array's elements start as null.
        return new ReportRequest[i];
    }
}
