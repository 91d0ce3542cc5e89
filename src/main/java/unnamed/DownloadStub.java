/*
 * Decodes incoming binder transactions for a download session by transaction code and reacts to
 * each. Codes 5, 7, 11 and 12 unpack their bundles and forward them to onResults, onProgress,
 * onExtrasChanged and onSessionUpdate. Codes 2, 3, 4, 6, 8, 10, 13, 14 and 15 instead finish the
 * session's task on the owner's connection and log the call. Each branch reads its arguments in
 * wire order, calls enforceFullyRead after the last read and returns true. Code 9 and unknown
 * codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class DownloadStub extends DescriptorBinderStub implements ResultCallback4 {
    public DownloadStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel) {
        // A handled code returns true and an unhandled one returns false.
        switch (code) {
            case 2:
                // Code 2 carries an int and then a bundle. The bundle is unused but must still be
                // read so the parcel is consumed in order before enforceFullyRead.
                int readInt = parcel.readInt();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                // The cast assumes every concrete subclass is a DownloadSession; any other
                // subclass would throw ClassCastException here.
                DownloadSession downloadSession = (DownloadSession) this;
                // Status callbacks of this kind end the session's task on the owner's connection
                // and only log their arguments.
                downloadSession.owner.connection.finish(downloadSession.task);
                DownloadConstants.logger.log("onStartDownload(%d)", readInt);
                return true;
            case 3:
                // Code 3 has the same int-plus-bundle layout as code 2.
                int readInt2 = parcel.readInt();
                Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession2 = (DownloadSession) this;
                downloadSession2.owner.connection.finish(downloadSession2.task);
                DownloadConstants.logger.log("onCancelDownload(%d)", readInt2);
                return true;
            case 4:
                // Code 4 also has the int-plus-bundle layout, logged as a session request.
                int readInt3 = parcel.readInt();
                Parcelable.Creator<Bundle> creator3 = Bundle.CREATOR;
                Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession3 = (DownloadSession) this;
                downloadSession3.owner.connection.finish(downloadSession3.task);
                DownloadConstants.logger.log("onGetSession(%d)", readInt3);
                return true;
            case 5:
                // Code 5 carries a typed list of bundles forwarded to onResults.
                // createTypedArrayList gives null when the sender wrote a null list.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(Bundle.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                onResults(createTypedArrayList);
                return true;
            case 6:
                Parcelable.Creator<Bundle> creator4 = Bundle.CREATOR;
                // Two bundles arrive in sequence. Only the first is inspected, for the chunk's
                // module, slice, chunk number and session id.
                Bundle bundle5 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle6 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession4 = (DownloadSession) this;
                downloadSession4.owner.connection.finish(downloadSession4.task);
                TaggedLogger taggedLogger = DownloadConstants.logger;
                String string = bundle5.getString("module_name");
                String string2 = bundle5.getString("slice_id");
                // Bundle.getInt yields 0 for an absent key, so a missing chunk_number or
                // session_id logs as 0. A missing string logs as null.
                int chunkNumber = bundle5.getInt("chunk_number");
                int sessionId = bundle5.getInt("session_id");
                taggedLogger.log("onNotifyChunkTransferred(%s, %s, %d, session=%d)", string, string2, Integer.valueOf(chunkNumber), Integer.valueOf(sessionId));
                return true;
            case 7:
                Parcelable.Creator<Bundle> creator5 = Bundle.CREATOR;
                // Code 7 forwards its single bundle to onProgress and leaves the task running.
                Bundle bundle7 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                onProgress(bundle7);
                return true;
            case 8:
                Parcelable.Creator<Bundle> creator6 = Bundle.CREATOR;
                Bundle bundle8 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle9 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession5 = (DownloadSession) this;
                downloadSession5.owner.connection.finish(downloadSession5.task);
                // Only the first bundle's module name and session id are logged; the second bundle
                // is read and dropped.
                DownloadConstants.logger.log("onNotifyModuleCompleted(%s, sessionId=%d)", bundle8.getString("module_name"), Integer.valueOf(bundle8.getInt("session_id")));
                return true;
            case 9:
            // Code 9 has no handler and falls into the default, so it is reported as not handled
            // like any unknown code.
            default:
                return false;
            case 10:
                Parcelable.Creator<Bundle> creator7 = Bundle.CREATOR;
                Bundle bundle10 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle11 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession6 = (DownloadSession) this;
                downloadSession6.owner.connection.finish(downloadSession6.task);
                // A missing session_id logs as 0.
                DownloadConstants.logger.log("onNotifySessionFailed(%d)", Integer.valueOf(bundle10.getInt("session_id")));
                return true;
            case 11:
                Parcelable.Creator<Bundle> creator8 = Bundle.CREATOR;
                Bundle bundle12 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle13 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                // Code 11 forwards both bundles to onExtrasChanged without finishing the task.
                onExtrasChanged(bundle12, bundle13);
                return true;
            case 12:
                Parcelable.Creator<Bundle> creator9 = Bundle.CREATOR;
                Bundle bundle14 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle15 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                // Code 12 forwards both bundles to onSessionUpdate without finishing the task.
                onSessionUpdate(bundle14, bundle15);
                return true;
            case 13:
                Parcelable.Creator<Bundle> creator10 = Bundle.CREATOR;
                Bundle bundle16 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle17 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession7 = (DownloadSession) this;
                downloadSession7.owner.connection.finish(downloadSession7.task);
                // Both bundles are read but neither is used; only the call is logged.
                DownloadConstants.logger.log("onRequestDownloadInfo()");
                return true;
            case 14:
                Parcelable.Creator<Bundle> creator11 = Bundle.CREATOR;
                Bundle bundle18 = (Bundle) ParcelHelper.readParcelable(parcel);
                Bundle bundle19 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession8 = (DownloadSession) this;
                downloadSession8.owner.connection.finish(downloadSession8.task);
                DownloadConstants.logger.log("onRemoveModule()");
                return true;
            case 15:
                Parcelable.Creator<Bundle> creator12 = Bundle.CREATOR;
                // Code 15 carries one bundle, which is read and not used.
                Bundle bundle20 = (Bundle) ParcelHelper.readParcelable(parcel);
                ParcelHelper.enforceFullyRead(parcel);
                DownloadSession downloadSession9 = (DownloadSession) this;
                downloadSession9.owner.connection.finish(downloadSession9.task);
                DownloadConstants.logger.log("onCancelDownloads()");
                return true;
        }
    }
}
