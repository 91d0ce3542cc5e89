/*
 * Singleton encoder that writes a c3g time window as two fields, startMs and endMs. Their
 * descriptors are built once in the static block.
 */
package unnamed;

import java.util.HashMap;

public final class TimeRangeEncoder implements c4b {
  public static final TimeRangeEncoder instance = new TimeRangeEncoder();
  public static final xw5 startMsDescriptor;
  public static final xw5 endMsDescriptor;

  static {
      tq0 startBuilder = tq0.b();
      // The two builders differ only in a_5: 1 for startMs and 2 for endMs.
      startBuilder.a_5 = 1;
      HashMap startProperties = wv0.a(bkc.class, startBuilder.a());
      startMsDescriptor = new xw5("startMs", xv0.b(startProperties));
      tq0 endBuilder = tq0.b();
      endBuilder.a_5 = 2;
      HashMap endProperties = wv0.a(bkc.class, endBuilder.a());
      endMsDescriptor = new xw5("endMs", xv0.b(endProperties));
  }

  @Override
  public final void a(Object obj, Object context) {
    c3g timeWindow = (c3g) obj;
    d4b objectEncoderContext = (d4b) context;
    // Writes the start from field a, then the end from field b. The context must be a d4b or the
    // cast throws.
    objectEncoderContext.g(startMsDescriptor, timeWindow.a);
    objectEncoderContext.g(endMsDescriptor, timeWindow.b);
  }
}
