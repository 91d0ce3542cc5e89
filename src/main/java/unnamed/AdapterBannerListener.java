/*
 * Relays banner events reported by a custom event to a MediationBannerListener, and each call
 * names the same CustomEventAdapter as its source. Every callback first passes a fixed message to
 * zzo.zzd and then makes the matching listener call. Both fields are set once in the constructor
 * and shared by all callbacks, so every event reaches the same listener.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

    public final class AdapterBannerListener implements CustomEventBannerListener {
        public final CustomEventAdapter adapter;
        public final MediationBannerListener listener;

        /**
         * Both references are stored as given with no null check, so a null listener only fails
         * when the first event arrives.
         */
        public AdapterBannerListener(CustomEventAdapter ad, MediationBannerListener list) {
            this.adapter = ad;
            this.listener = list;
        }

        @Override
        public final void onAdClicked() {
            zzo.zzd("Custom event adapter called onAdClicked.");
            CustomEventAdapter adapter = this.adapter;
            listener.onAdClicked(adapter);
        }

        @Override
        public final void onAdClosed() {
            zzo.zzd("Custom event adapter called onAdClosed.");
            CustomEventAdapter customEventAdapter = adapter;
            listener.onAdClosed(customEventAdapter);
        }

        @Override
        public final void onAdFailedToLoad(int err) {
            zzo.zzd("Custom event adapter called onAdFailedToLoad.");
            listener.onAdFailedToLoad(adapter, err);
        }

        @Override
        public final void onAdLeftApplication() {
            zzo.zzd("Custom event adapter called onAdLeftApplication.");
            CustomEventAdapter customEventAdapter = adapter;
            listener.onAdLeftApplication(customEventAdapter);
        }

        @Override
        public final void onAdLoaded(View view) {
            zzo.zzd("Custom event adapter called onAdLoaded.");
            // The view is stored on the adapter before the listener is told, so code reacting to
            // onAdLoaded already finds it in adapter.a.
            adapter.a = view;
            listener.onAdLoaded(adapter);
        }

        @Override
        public final void onAdOpened() {
            zzo.zzd("Custom event adapter called onAdOpened.");
            CustomEventAdapter customEventAdapter = adapter;
            listener.onAdOpened(customEventAdapter);
        }

        @Override
        public final void onAdFailedToLoad(AdError err) {
            zzo.zzd("Custom event adapter called onAdFailedToLoad.");
            CustomEventAdapter adapter = this.adapter;
            listener.onAdFailedToLoad(adapter, err);
        }
    }
