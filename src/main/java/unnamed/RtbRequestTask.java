/*
 * Serves two separate entry points from one input. zza_3 treats input as a zzfco task and gathers
 * real-time bidding signals from its adapter setup into a combined future. zza treats input as a
 * URL string and opens a connection, following up to 20 redirects itself. Runtime flags read
 * through zzba.zzc().zzd choose the format's letter case, the extras, the status label and the
 * adapter source.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcjv;
import com.google.android.gms.internal.ads.zzesy;
import com.google.android.gms.internal.ads.zzfco;
import com.google.android.gms.internal.ads.zzflw;
import com.google.android.gms.internal.ads.zzgba;
import com.google.android.gms.internal.ads.zzhcf;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RtbRequestTask implements zzgba, zzhcf {
	public final Object input;

	public RtbRequestTask(Object obj) {
		this.input = obj;
	}

	@Override
	public ListenableFuture zza_3() {
		Bundle extras;
		zzfco task = (zzfco) this.input;
		String adUnit = task.i;
		zzbix zzmA = zzbjg.zzmA;
		boolean lowerCaseFormat = (Boolean) zzba.zzc().zzd(zzmA);
		zzflw config = task.e;
		String format;
		// The flag only changes letter case, and Locale.ROOT keeps the lowercasing the same
		// whatever the device locale.
		if (lowerCaseFormat) {
			format = config.zzg.toLowerCase(Locale.ROOT);
		} else {
			format = config.zzg;
		}
		zzbix zzct = zzbjg.zzct;
		if (((Boolean) zzba.zzc().zzd(zzct)).booleanValue()) {
			extras = task.h.zzg();
		} else {
			extras = new Bundle();
		}
		zzbix zzfl = zzbjg.zzfl;
		String status = "";
		// The status is "" when this flag is off. Otherwise state 1 gives "VALID", state 2 gives
		// "INVALID" and any other value gives "EMPTY".
		if (((Boolean) zzba.zzc().zzd(zzfl)).booleanValue()) {
			int state = zzt.zzh().zzp().zzi().zzk();
			String label = "EMPTY";
			if (state != 1) {
				if (state == 2) {
					label = "INVALID";
				}
				status = label;
			} else {
				status = "VALID";
			}
		}
		ArrayList futures = new ArrayList();
		JSONArray adapterConfigs = config.zzw;
		// Adapters come from the JSON list when it exists. Otherwise they come from task.c, looked
		// up by ad unit and format.
		if (adapterConfigs != null) {
			HashMap adapterMap = new HashMap();
			for (int i = 0; i < adapterConfigs.length(); i++) {
				try {
					JSONObject adapterConfig = adapterConfigs.getJSONObject(i);
					// Only the first name in "rtb_adapters" is used, and entries without one are
					// skipped. Every value under "data" is stored as a string. If two entries
					// share a name, only the later one stays in the map.
					JSONArray adapterNames = adapterConfig.optJSONArray("rtb_adapters");
					String adapterName = "";
					if (adapterNames != null && adapterNames.length() > 0) {
						adapterName = adapterNames.getString(0);
					}
					if (!TextUtils.isEmpty(adapterName)) {
						JSONObject data = adapterConfig.optJSONObject("data");
						Bundle adapterData = new Bundle();
						if (data != null) {
							Iterator<String> keys = data.keys();
							while (keys.hasNext()) {
								String name = keys.next();
								adapterData.putString(name, data.optString(name, ""));
							}
						}
						adapterMap.put(adapterName, new zzesy(adapterName, true, true, false, adapterData));
					}
				} catch (JSONException e) {
					zzt.zzh().zzh(new JSONException("Malformed RTB adapter config."), "RecursiveRtbAdapterMap.parseAdapters");
					com.google.android.gms.ads.internal.util.zze.zzb("Malformed RTB adapter config.", e);
				}
			}
			task.a(futures, adapterMap);
		} else {
			zzbix zzcC = zzbjg.zzcC;
			if (!((Boolean) zzba.zzc().zzd(zzcC)).booleanValue()) {
				// One future is added per adapter entry, each given that adapter's own bundle from
				// zzd.zzm if there is one, and null otherwise.
				for (Map.Entry entry : (Set<Map.Entry>) task.c.zzc(adUnit, format).entrySet()) {
					String key = (String) entry.getKey();
					List value = (List) entry.getValue();
					Bundle adapterExtras = config.zzd.zzm;
					futures.add(task.b(key, value, adapterExtras != null ? adapterExtras.getBundle(key) : null, true, true));
				}
				task.a(futures, task.c.zzb());
			} else {
				task.a(futures, task.c.zzd(adUnit, format));
			}
		}
		// The collected futures go to zzhcy, along with a SignalsCollector over the same futures,
		// the extras and the status, and task.a.
		return zzhcy.zzp(futures).zza(new SignalsCollector(futures, extras, status), task.a);
	}

	@Override
	public URLConnection zza() throws IOException {
		Set set = zzcjv.f;
		zzt.zzq();
		zzbix zzas = zzbjg.zzas;
		int intValue = ((Integer) zzba.zzc().zzd(zzas)).intValue();
		URL url = new URL((String) this.input);
		for (int i = 0; i < 20; i++) {
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(intValue);
			connection.setReadTimeout(intValue);
			if (connection instanceof HttpURLConnection) {
				HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
				zzl logger = new zzl(null);
				logger.zza(httpURLConnection, null);
				// Redirects are followed here rather than by the connection, so each Location can
				// be checked before it is used.
				httpURLConnection.setInstanceFollowRedirects(false);
				int responseCode = httpURLConnection.getResponseCode();
				logger.zzc(httpURLConnection, responseCode);
				if (responseCode / 100 == 3) {
					String headerField = httpURLConnection.getHeaderField("Location");
					if (headerField == null) {
						AdsLogger.error("Missing Location header in redirect");
						return null;
					}
					// A relative Location is resolved against the current URL. For example,
					// "/next" keeps the current host and scheme.
					URL redirectUrl = new URL(url, headerField);
					String protocol = redirectUrl.getProtocol();
					if (protocol == null) {
						AdsLogger.error("Protocol is null");
						return null;
					}
					if (!protocol.equals("http") && !protocol.equals("https")) {
						AdsLogger.error("Unsupported scheme: ".concat(protocol));
						return null;
					}
					String message = "Redirecting to ".concat(headerField);
					int ignored = com.google.android.gms.ads.internal.util.zze.zza;
					zzo.zzd(message);
					// The redirect response is disconnected before the loop opens the next URL.
					httpURLConnection.disconnect();
					url = redirectUrl;
				} else {
					return httpURLConnection;
				}
			} else {
				AdsLogger.error("Invalid protocol.");
				return null;
			}
		}
		AdsLogger.error("Too many redirects (20)");
		return null;
	}
}
