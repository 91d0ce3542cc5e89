/*
 * Finds a package that offers the custom tabs service, binds to it, and opens sessions on the
 * connected service. findCustomTabsPackage picks the candidate package, and bindToPackage binds
 * the given CustomTabsConnection with an explicit intent. An instance wraps the connected service
 * interface and its component name, and createSession turns a SessionCallback into an o44 session.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public class CustomTabsServiceConnector {
    public final CustomTabsServiceInterface mService;

    public final ComponentName mServiceComponentName;

    public CustomTabsServiceConnector(CustomTabsServiceInterface service, ComponentName serviceComponentName) {
        this.mService = service;
        this.mServiceComponentName = serviceComponentName;
    }

    /**
     * Puts the application context on the connection first; an empty package name only logs an
     * error, and nothing is bound.
     */
    public static void bindToPackage(Context activity, final String packageName, final CustomTabsConnection connection) {
        connection.mApplicationContext = activity.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!packageName.isEmpty()) {
            intent.setPackage(packageName);
            activity.bindService(intent, connection, 33);
        } else {
            Logger2.error("Service Intents must be explicit");
        }
    }

    public static String findCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList arrayList = new ArrayList();
        // Only the default handler of a plain http view intent is a candidate, so the list holds
        // at most one package; with no handler it stays empty and the method returns null.
        ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveActivity != null) {
            String str = resolveActivity.activityInfo.packageName;
            ArrayList arrayList2 = new ArrayList(arrayList.size() + 1);
            arrayList2.add(str);
            arrayList = arrayList2;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            intent.setPackage(str2);
            // A candidate is returned only if it also resolves a service for the custom tabs
            // action.
            if (packageManager.resolveService(intent, 0) != null) {
                return str2;
            }
        }
        return null;
    }

    /**
     * Asks the service to open a session with a stub wrapping the callback; false or a
     * RemoteException gives null.
     */
    public final o44 createSession(SessionCallback callback) {
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(callback);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (!this.mService.openSession(stub)) {
                return null;
            }
            return new o44(this.mService, stub, this.mServiceComponentName);
        } catch (RemoteException unused) {
            return null;
        }
    }
}
