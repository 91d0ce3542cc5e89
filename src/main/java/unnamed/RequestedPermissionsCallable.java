/*
 * Lists the permissions that this app requests and that are currently granted, read from its own
 * PackageInfo through the Wrappers package manager. A failed lookup or a missing permission array
 * returns an empty list instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzcfv;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestedPermissionsCallable implements Callable<Object> {

    public final zzcfv source;

    public RequestedPermissionsCallable(zzcfv zzcfvVar) {
        this.source = zzcfvVar;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The Context comes from zzccf.zza applied to the source's e field, and its own package
        // name is the one looked up.
        Context context = zzccf.zza(this.source.e);
      ArrayList permissions = new ArrayList();
      PackageInfo packageInfo;
        try {
            // 4096 is PackageManager.GET_PERMISSIONS; without it the requestedPermissions and
            // requestedPermissionsFlags arrays are not filled in.
            packageInfo = Wrappers.packageManager(context).getPackageInfo(context.getApplicationInfo().packageName, 4096);
        } catch (PackageManager.NameNotFoundException unused) {
            return permissions;
        }
        // An app that requests no permissions leaves these arrays null, so the result stays empty.
        if (packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null) {
            return permissions;
        }
        // keeps only the permissions whose flags mark them as granted
        for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
            // Bit 2 is REQUESTED_PERMISSION_GRANTED, so flags 3 keep the entry and flags 1 drop
            // it.
            if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                permissions.add(packageInfo.requestedPermissions[i]);
            }
        }
        return permissions;
    }
}
