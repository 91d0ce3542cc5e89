/*
 * Uploads one batch of log events over HTTP and turns the outcome into a response made of a status
 * code, an optional redirect URL and a wait time. sendRequest opens a POST to the request's URL
 * and streams the body as gzip-compressed JSON, using the encoder settings of the LogUploadBackend
 * held in target. It then reads the status. A redirect returns the Location URL, a 200 reads the
 * possibly gzipped body for the server's wait time, and any other code is passed back unchanged. A
 * failure to reach the host or to write the body becomes a synthetic 500 or 400 response. An
 * IOException raised while reading the status or the body propagates to the caller.
 */
package unnamed;

// The Firebase datatransport uploader half of the shrinker-merged HttpTransportBackend (its other half,
// EditProfileFragment's insets listener, keeps that name).

import android.util.Log;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctTransportBackend {

    /**
     * Held as Object and cast to LogUploadBackend on every send; the encoder configuration of that
     * backend shapes the JSON that is written.
     */
    public final Object target;

    public CctTransportBackend(Object target) {
        this.target = target;
    }

    /**
     * Posts the gzip-compressed JSON request body and maps the HTTP status to a response.
     */
    public final LogUploadBackend.Response sendRequest(LogUploadBackend.Request request) throws IOException {
        // Target must be a LogUploadBackend, or the cast throws.
        LogUploadBackend backend = (LogUploadBackend) target;
        URL url = request.url;
        {
            final String TAG = LogUtil.tag("CctTransportBackend");
            final boolean b = Log.isLoggable(TAG, Log.INFO);
            if (b)
                String.format("Making request to: %s", url);
        }
        // openConnection only prepares the connection; the socket is opened later by
        // getOutputStream inside the try, so connect and unknown-host failures reach the catch
        // clauses below.
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setConnectTimeout(30000);
        // Read timeout is 130 s against a 30 s connect timeout.
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 come back to the caller with their
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        // Accepting gzip lets the server compress its reply, which is why the reading side checks
        // Content-Encoding before unzipping.
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String strAdditional = request.apiKey;
        // The API key header is sent only when a key is present.
        if (strAdditional != null)
            connection.setRequestProperty("X-Goog-Api-Key", strAdditional);
        // Body is gzip-compressed to match the Content-Encoding header; closing the gzip stream
        // writes its trailer.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream outputStream2 = new GZIPOutputStream(outputStream)) {
            // write the request body as JSON
            RequestEncoder encoder = backend.encoder;
            RequestBody body = request.body;
            {
                BufferedWriter bw =
                        new BufferedWriter(new OutputStreamWriter(outputStream2));
                // The writer context is built fresh for each request from the encoder's object
                // encoders, value encoders, fallback encoder and null-skipping flag, so no JSON
                // state carries over between calls.
                JsonWriterContext context = new JsonWriterContext(bw, encoder.config.objectEncoders,
                        encoder.config.valueEncoders, encoder.config.fallbackEncoder,
                        encoder.config.ignoreNullValues);
                context.encode(body);
                context.finish();
                // The flush moves the BufferedWriter's buffered characters into the gzip stream
                // before try-with-resources closes that stream; the BufferedWriter itself is not
                // closed here, so without the flush the body could end early.
                context.jsonWriter.flush();
            }
        } catch (ConnectException | UnknownHostException ex) {
            {
                final String TAG = LogUtil.tag("CctTransportBackend");
                Log.isLoggable(TAG, Log.ERROR);
            }
            // Connection failures are reported as status 500 so the caller sees a server-side
            // style error.
            return new LogUploadBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException ex) {
            {
                final String TAG = LogUtil.tag("CctTransportBackend");
                Log.isLoggable(TAG, Log.ERROR);
            }
            // Encoding or write failures are reported as 400.
            return new LogUploadBackend.Response(400, null, 0L);
        }
        // get response
        final int code = connection.getResponseCode();
        {
            final String TAG = LogUtil.tag("CctTransportBackend");
            final boolean b = Log.isLoggable(TAG, Log.INFO);
            if (b)
                String.format("Status Code: %d", code);
        }
        {
            final String TAG = "CctTransportBackend";
            final String msg = "Content-Type: %s";
            final String header = connection.getHeaderField("Content-Type");

            // The response's Content-Type and Content-Encoding headers go to debug logging; a
            // header that is missing is passed as null.
            LogUtil.debug(TAG, msg, header);
        }
        {
            final String TAG = "CctTransportBackend";
            final String msg = "Content-Encoding: %s";
            final String header = connection.getHeaderField("Content-Encoding");

            LogUtil.debug(TAG, msg, header);
        }
        // get response from server
        if (code != HttpURLConnection.HTTP_MOVED_TEMP && code != HttpURLConnection.HTTP_MOVED_PERM &&
                code != 307) {
            if (code != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 or a redirect is returned with no redirect URL and
                // zero wait time.
                return new LogUploadBackend.Response(code, null, 0L);
            }
            // if response code is OK => transaction success
            try (InputStream inputStream = connection.getInputStream()) {
                // read response
                {
                    // The raw stream is the default, so an uncompressed body is read directly;
                    // wrapping it only changes the reference that the inner try uses.
                    InputStream inputStream2 = inputStream;
                    // The response is unzipped only when the server says it is gzip-encoded.
                    if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                        inputStream2 = new GZIPInputStream(inputStream);
                    }
                    // Closing the gzip wrapper also closes the raw stream beneath it, which the
                    // outer try then closes again.
                    try (InputStream inputStream1 = inputStream2){
                        // get next wait time from response
                        {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream1));
                            // The wait time comes from the parsed response body.
                            long nextTime = ServerResponse.parse(reader).waitMillis;

                            // A successful response has no redirect, and only the wait time parsed
                            // from the body is passed on.
                            return new LogUploadBackend.Response(code, null, nextTime);
                        }
                    }
                }
            }
        }else {
            // Example: a 302 whose Location names another endpoint returns code 302 with that URL
            // and a zero wait, for the caller to act on.
            String redirectUrl = connection.getHeaderField("Location");
            // new URL throws MalformedURLException if the Location header is missing or invalid.
            return new LogUploadBackend.Response(code, new URL(redirectUrl), 0L);
        }
    }
}
