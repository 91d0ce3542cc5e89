/*
 * Wraps an HttpURLConnection so that each request is measured. The request methods call the
 * connection and record the method, response code, content type, length and timings into a
 * NetworkRequestMetricBuilder. Returned streams are wrapped in InstrumentedInputStream or
 * InstrumentedOutputStream with the same builder and timer. Most failing calls pass the timer and
 * builder to NetworkRequestErrorHandler before the IOException is rethrown unchecked. The connect
 * start and the response start are each recorded once per wrapper, guarded by -1 in their fields.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpUrlConnection {
  public static final Logger3 LOGGER = Logger3.getInstance();

  public final HttpURLConnection connection;
  public final NetworkRequestMetricBuilder metrics;
  /**
   * -1 means not yet recorded. connect and recordRequestStart set it on first use, and later calls
   * keep the first value.
   */
  public long connectStartMicros = -1;
  /**
   * Stays -1 until getResponseCode or getResponseMessage first runs.
   */
  public long responseStartMicros = -1;
  public final Timer timer;

  public InstrumentedHttpUrlConnection(
      HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder builder) {
    this.connection = connection;
    this.metrics = builder;
    this.timer = timer;

    // The URL is recorded at construction, before any request is made.
    builder.setUrl(connection.getURL().toString());
  }

  public final void connect() {
    // Calling connect again does not move the recorded connect start.
    if (connectStartMicros == -1) {
      timer.c();
      connectStartMicros = timer.a;

      metrics.setConnectStart(connectStartMicros);
    }

    try {
      connection.connect();
    } catch (IOException e) {
      // Record the failure in the metrics before rethrowing.
      NetworkRequestErrorHandler.handle(timer, metrics, metrics);

      // Rethrow
      throw rethrowUnchecked(e);
    }
  }

  public final Object getContent() {
    try {
      recordRequestStart();
      int responseCode = connection.getResponseCode();
      metrics.setResponseCode(responseCode);

      Object content;
      // Only a failure of getContent itself goes through NetworkRequestErrorHandler; an
      // IOException from getResponseCode reaches the outer catch directly.
      try {
        content = connection.getContent();
      } catch (IOException e) {
        // Record the failure in the metrics before rethrowing.
        NetworkRequestErrorHandler.handle(this.timer, metrics, metrics);

        // Rethrow
        throw e;
      }

      // Streamed content is measured by the wrapping stream; other content is complete here.
      if (content instanceof InputStream) {
        metrics.setContentType(connection.getContentType());
        return new InstrumentedInputStream(
            (InputStream) content,
            metrics,
            timer);
      } else {
        // For content already in hand, the metric is completed here: type, length, time to
        // response complete, then finish.
        metrics.setContentType(connection.getContentType());
        metrics.setContentLength(connection.getContentLength());
        metrics.setTimeToResponseComplete(this.timer.a());
        metrics.finish();
        return content;
      }
    } catch (IOException e) {
      throw rethrowUnchecked(e);
    }
  }

  public final Object getContentOfTypes(Class[] types) {
    try {
      recordRequestStart();
      int responseCode = connection.getResponseCode();
      metrics.setResponseCode(responseCode);

      Object content;
      try {
        // Same flow as getContent, with the requested content classes passed through.
        content = connection.getContent(types);
      } catch (IOException e) {
        // Record the failure in the metrics before rethrowing.
        NetworkRequestErrorHandler.handle(this.timer, metrics, metrics);

        // Rethrow
        throw e;
      }

      // Streamed content is measured by the wrapping stream; other content is complete here.
      if (content instanceof InputStream) {
        metrics.setContentType(connection.getContentType());
        return new InstrumentedInputStream(
            (InputStream) content,
            metrics,
            timer);
      } else {
        metrics.setContentType(connection.getContentType());
        metrics.setContentLength(connection.getContentLength());
        metrics.setTimeToResponseComplete(this.timer.a());
        metrics.finish();
        return content;
      }
    } catch (IOException e) {
      throw rethrowUnchecked(e);
    }
  }

  public final InputStream getErrorStream() {
    recordRequestStart();
    // A failing response code read is not rethrown here: only LOGGER.flush() is called, and the
    // error stream is still fetched.
    try {
      metrics.setResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      LOGGER.flush();
    }

    InputStream stream = connection.getErrorStream();

    // A null error stream, which the connection gives when there was no error response, is
    // returned unwrapped.
    if (stream != null) {
      return new InstrumentedInputStream(stream, metrics, timer);
    }
    return stream;
  }

  public final InputStream getInputStream() {
    try {
      recordRequestStart();

      int responseCode = connection.getResponseCode();

      metrics.setResponseCode(responseCode);
      // The content type is recorded before the body stream is opened, whereas getContent records
      // it after fetching the content.
      metrics.setContentType(connection.getContentType());

      InputStream stream;
      try {
        stream = connection.getInputStream();
      } catch (IOException e) {
        // Record the failure in the metrics before rethrowing.
        NetworkRequestErrorHandler.handle(this.timer, metrics, metrics);
        throw e;
      }
      if (stream != null) {
        return new InstrumentedInputStream(stream, metrics, timer);
      }
      return stream;
    } catch (IOException e) {
      throw rethrowUnchecked(e);
    }
  }

  /**
   * Equality and hashing follow the wrapped connection, which receives the argument to equals
   * unchanged.
   */
  @Override
  public final boolean equals(Object o) {
    return connection.equals(o);
  }

  /**
   * Opening the output stream does not call recordRequestStart, so this call records no method or
   * connect start.
   */
  public final OutputStream getOutputStream() {
    OutputStream stream;
    try {
      stream = connection.getOutputStream();
    } catch (IOException e) {
      // Record the failure in the metrics before rethrowing.
      NetworkRequestErrorHandler.handle(this.timer, metrics, metrics);

      // Rethrow
      throw rethrowUnchecked(e);
    }
    if (stream != null) {
      return new InstrumentedOutputStream(stream, metrics, timer);
    }
    return stream;
  }

  public final int getResponseCode() {
    recordRequestStart();

    // The response start is recorded only on the first call, with the builder's q() running before
    // its message b is written.
    if (this.responseStartMicros == -1) {
      long now = timer.a();
      this.responseStartMicros = now;
      com.google.protobuf.n.a builder = metrics.builder;
      builder.q();
      ((NetworkRequestMetricMessage) builder.b).setResponseStartMicros(now);
    }

    try {
      int responseCode = connection.getResponseCode();
      metrics.setResponseCode(responseCode);
      return responseCode;
    } catch (IOException e) {
      NetworkRequestErrorHandler.handle(timer, metrics, metrics);
      throw rethrowUnchecked(e);
    }
  }

  public final String getResponseMessage() {
    recordRequestStart();

    if (this.responseStartMicros == -1) {
      long now = timer.a();
      this.responseStartMicros = now;
      com.google.protobuf.n.a builder = metrics.builder;
      builder.q();
      ((NetworkRequestMetricMessage) builder.b).setResponseStartMicros(now);
    }

    try {
      String result = connection.getResponseMessage();
      // The response code is read after the message, so a failure there also goes through the
      // error handler.
      metrics.setResponseCode(connection.getResponseCode());
      return result;
    } catch (IOException e) {
      NetworkRequestErrorHandler.handle(timer, metrics, metrics);
      throw rethrowUnchecked(e);
    }
  }

  @Override
  public final int hashCode() {
    return connection.hashCode();
  }

  /**
   * Sets the connect start once, as connect does, and records the HTTP method on every call.
   */
  public final void recordRequestStart() {
    if (this.connectStartMicros == -1) {
      timer.c();
      connectStartMicros = timer.a;

      metrics.setConnectStart(connectStartMicros);
    }

    // Without an explicit request method, "POST" is recorded when doing output and "GET" otherwise.
    String method = connection.getRequestMethod();
    if (method != null) {
      metrics.setHttpMethod(method);
    } else if (connection.getDoOutput()) {
      metrics.setHttpMethod("POST");
    } else {
      metrics.setHttpMethod("GET");
    }
  }

  @Override
  public final String toString() {
    return connection.toString();
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Callers write throw rethrowUnchecked(e) so the compiler sees the path end, and the unchecked
    // cast lets the original IOException propagate without being declared.
    throw (T) thrown;
  }
}
