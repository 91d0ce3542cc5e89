/*
 * On click, opens a report page for an advertisement. The base address comes from x26 under the
 * key dsa_reporting_url, and three query parameters are appended to it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public final class DsaReportClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final String objectId;

    public DsaReportClickListener(ImageView imageView, String str) {
        this.imageView = imageView;
        this.objectId = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The Context comes from the stored ImageView, not from the clicked view passed in.
        Context context = this.imageView.getContext();
        String objectId = this.objectId;
        String text = x26.e().f("dsa_reporting_url");
        ReportObjectType objectType = ReportObjectType.ADVERTISEMENT;
        String language = DeviceUtils.getLanguage(context);
        // appendQueryParameter encodes each key and value and keeps any query already in the base
        // string, so objectType, legacyObjectId and lang follow existing parameters.
        Uri.Builder buildUpon = Uri.parse(text).buildUpon();
        buildUpon.appendQueryParameter("objectType", objectType.name());
        buildUpon.appendQueryParameter("legacyObjectId", objectId);
        buildUpon.appendQueryParameter("lang", language);
        String value = buildUpon.build().toString();
        MapLauncher.openUrl(context, value);
    }
}
