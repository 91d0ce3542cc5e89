/*
 * Binder service interface for the Play Core hsdp service: report status, request one download or
 * request a list, each answering through a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface HsdpServiceCallbacks extends IInterface {
    void notifyStatus(Bundle bundle, com.google.android.play.core.hsdp.service.b callback);

    void requestDownload(String name, String id, String version, Bundle bundle, com.google.android.play.core.hsdp.service.b callback);

    void requestDownloadList(String name, ArrayList items, HsdpListCallback callback);
}
