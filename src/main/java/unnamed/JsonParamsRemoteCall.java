/*
 * One payload object serves two roles. writeParams treats it as a byte array and writes a params
 * JSON object about it. accept treats it as a LastLocationRequest and passes it, with the
 * TaskCompletionSource, to zzq on the location client.
 */
package unnamed;

import android.util.JsonWriter;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.location.zzcg;
import com.google.android.gms.internal.location.zzec;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class JsonParamsRemoteCall implements RemoteCall, BiConsumerTask {

	public final Object payload;

	public JsonParamsRemoteCall(Object payload) {
		super();
		this.payload = payload;
	}

	@Override
	public void writeParams(JsonWriter writer) throws IOException {
		Object unused = zzl.b;
		writer.name("params").beginObject();
		byte[] body = (byte[]) this.payload;
		int length = body.length;
		String encoded = Base64Utils.encode(body);
		// Bodies under 10000 bytes are written whole as Base64. Longer ones are written only as
		// the zzg result of that Base64 text under bodydigest, skipped when that result is null.
		// bodylength always holds the raw byte count.
		if (length < 10000) {
			writer.name("body").value(encoded);
		} else {
			String digest = com.google.android.gms.ads.internal.util.client.zzf.zzg(encoded);
			if (digest != null) {
				writer.name("bodydigest").value(digest);
			}
		}

		writer.name("bodylength").value(length);
		writer.endObject();
	}

	@Override
	public void accept(Object client, Object completion) {
		TaskCompletionSource source = (TaskCompletionSource) completion;
		zzec locationClient = (zzec) client;
		Api.ClientKey key = zzcg.a;
		locationClient.zzq((LastLocationRequest) this.payload, source);
	}
}
