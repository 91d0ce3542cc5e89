/*
 * Handles a revealed phone number. It records a phone-display event, may ask the user for a
 * rating, sends a click statistic chosen by the lead source, and then opens the dialer. With a
 * classified present, the display event goes through ClassifiedAnalytics; otherwise a find_pro
 * agency event is logged with common parameters. The click statistic targets the classified id for
 * the first lead source and the customer id for the second and third. The result is Unit, or null
 * for an unrecognized source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Stat;

import java.util.Collection;
import java.util.Objects;

public final class CallPhoneAction implements Transformer2 {
    public final Classified classified;
    public final Context context;
    public final CustomerUtils.LeadSource source;
    public final Integer customerId;

    public CallPhoneAction(Classified classified, Context context, CustomerUtils.LeadSource source, Integer customerId) {
        this.classified = classified;
        this.context = context;
        this.source = source;
        this.customerId = customerId;
    }

    @Override
    public final Object transform(Object phone) {
        CustomerComponent instance;
        Classified classified2 = this.classified;
        Context context2 = this.context;
        CustomerUtils.LeadSource leadSource = this.source;
        Integer num = this.customerId;
        String phoneNumber = (String) phone;
        // Throws NullPointerException early for a null number, before any analytics are sent.
        phoneNumber.getClass();
        if (classified2 != null) {
            // The shared component is created lazily under its lock so concurrent callers get the
            // same instance.
            instance = CustomerComponent.getInstance();
            ClassifiedAnalytics preferences = instance.getPreferences();
            preferences.trackPhoneDisplay(ClassifiedItemFactory.create(classified2, CardSize.DETAIL));
        } else {
            instance = CustomerComponent.getInstance();
            CustomerComponent.StatsTrackerModule holder = instance.getSchedulerModule().getStatsTracker();
            Bundle bundle = new Bundle();
            holder.addCommonParams(bundle);
            bundle.putString("av_category", "find_pro");
            holder.getAnalyticsLogger().logEvent(bundle, "lead_agency_phone_display");
        }
        if (LeadUtils.INSTANCE.shouldAskForRating()) {
            LeadUtils.INSTANCE.requestReview(context2);
        }
        // Maps the source to its ordinal plus 1, or -1 for null. For example, ordinal 0 gives 1
        // (classified stat) and ordinal 2 gives 3 (customer stat). A null source sends no click
        // stat but still dials.
        int sourceIndex = leadSource == null ? -1 : leadSource.ordinal() + 1;
        if (sourceIndex != -1) {
            if (sourceIndex != 1) {
                if (!(sourceIndex == 2 || sourceIndex == 3)) {
                    // Any other index fails the assertion and returns null without opening the
                    // dialer.
                    Assertions.fail();
                    return null;
                }
                context2.getClass();
                AnalyticsHolder analyticsHolder = AnalyticsHolder.instance;
                // The holder is created on first use with the application context and kept in
                // AnalyticsHolder.instance for later calls.
                if (analyticsHolder == null) {
                    analyticsHolder = new AnalyticsHolder(new AnalyticsSender(Objects.requireNonNull(context2.getApplicationContext())));
                    AnalyticsHolder.instance = analyticsHolder;
                }
                analyticsHolder.sender.send(AnalyticsHolder.buildStat(Stat.Characteristics.ObjectType.CUSTOMER, String.valueOf(num), Stat.EventType.CLICK, Stat.Characteristics.EventSubtype.PHONE_NUMBER, Stat.Characteristics.PageType.CUSTOMER.getParam()));
            } else {
                context2.getClass();
                AnalyticsHolder analyticsHolder2 = AnalyticsHolder.instance;
                if (analyticsHolder2 == null) {
                    analyticsHolder2 = new AnalyticsHolder(new AnalyticsSender(Objects.requireNonNull(context2.getApplicationContext())));
                    AnalyticsHolder.instance = analyticsHolder2;
                }
                analyticsHolder2.sender.send(AnalyticsHolder.buildStat(Stat.Characteristics.ObjectType.CLASSIFIED, String.valueOf(classified2 != null ? Integer.valueOf(classified2.getId()) : null), Stat.EventType.CLICK, Stat.Characteristics.EventSubtype.PHONE_NUMBER, Stat.Characteristics.PageType.CLASSIFIED.getParam()));
            }
        }
        context2.getClass();
        // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an Activity when the
        // dialer is started from it.
        Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialIntent.getClass();
        Collection dialers = context2.getPackageManager().queryIntentActivities(dialIntent, PackageManager.MATCH_DEFAULT_ONLY);
        dialers.getClass();
        // Starting the dialer only when some activity handles DIAL avoids
        // ActivityNotFoundException on devices that have no dialer.
        if (!dialers.isEmpty()) {
            context2.startActivity(dialIntent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
