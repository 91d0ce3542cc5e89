/*
 * Parcelable creator for ErrorCode: it reads one int and converts it with ErrorCode.toErrorCode,
 * and newArray makes an ErrorCode array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator
        implements Parcelable.Creator {
    // ************ Parcelable implementation ************

    @Override
    public final Object createFromParcel(Parcel in) {
        return ErrorCode.toErrorCode(in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorCode[size];
    }
}
