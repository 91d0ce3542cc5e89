/*
 * Serves two unrelated roles depending on what it is built with. As a RemoteCall, accept sends a
 * ClearTokenRequest to the client's service. As a ResponseConverter, readJson reads one JSON value
 * from an HTTP response body with a Gson TypeAdapter. The argument field holds the request in the
 * first role and the adapter in the second.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth_api.zbad;
import com.google.android.gms.internal.auth_api.zbba;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.nio.charset.Charset;

public final class ClearTokenRemoteCall implements ResponseConverter, RemoteCall {

    public final Object dependency;
    public final Object argument;

    public ClearTokenRemoteCall(Object dependency, Object argument) {
        this.dependency = dependency;
        this.argument = argument;
    }

  @Override
  public void accept(Object rawClient, Object taskCompletionSource) {
	final BaseGmsClient client;
	final ClearTokenCallback callback;
	final zbad signInApi;

    signInApi = (zbad) dependency;

    client = (com.google.android.gms.internal.auth_api.zbf) rawClient;
    // The callback wraps the dependency and the task completion source, and checkNotNull throws
    // for a null request before the service call is made.
    callback = new ClearTokenCallback(signInApi, (TaskCompletionSource) taskCompletionSource);

    ((com.google.android.gms.internal.auth_api.zbj) client.getService())
        .zbe(callback, Preconditions.checkNotNull((ClearTokenRequest) argument), zbba.zba(client.getContext()));
  }

  @Override
  public Object readJson(Object body) {
      final ResponseBody responseBody = (ResponseBody) body;

      ResponseBody.BodySource bodySource = null;

      // The decoded source is cached on the response body, so a second read reuses the source and
      // charset chosen the first time.
      if(null != responseBody.cachedSource) {
          bodySource = responseBody.cachedSource;
      }
      else {
         final MediaType contentType;
         BufferedSource source;
         Charset charset;

         source = responseBody.source();
         contentType = responseBody.contentType();

         charset = null;
         if(null != contentType) {
             charset = MediaType.charsetOf(contentType);
         }
         // Without a content type, or without a charset in it, CharsetDefaults.DEFAULT is used.
         if(null == charset) {
             charset = CharsetDefaults.DEFAULT;
         }

         bodySource = new ResponseBody.BodySource(source, charset);
         responseBody.cachedSource = bodySource;
      }

      final JsonTokenReader reader = new JsonTokenReader(bodySource);
      reader.setStrictness(ReaderStrictness.LEGACY_STRICT);
      final Object result;
      try {
          result = ((TypeAdapter) argument).read(reader);
          // If anything but the end of the document follows the value, the read fails with
          // JsonIOException rather than ignoring the rest.
          if (reader.peek() != JsonTokenType.END_DOCUMENT) {
              throw new JsonIOException("JSON document was not fully consumed.");
          }
      } finally {
          // The body is closed whether reading succeeds or throws.
          responseBody.close();
      }
      return result;
  }
}
