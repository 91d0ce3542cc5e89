/*
 * Static initialization runs once, when the class is first used. Each reflective lookup catches
 * Throwable, so a missing protobuf runtime leaves the fields null instead of failing class
 * loading.
 */
package unnamed;

/**
 * Looks up optional protobuf classes by reflection and offers a null-safe equality helper.
 */
public final class ProtobufSupport {
  public static final Class<?> generatedMessageClass;
  public static final UnknownFieldSchema unknownFieldSetSchema;
  public static final com.google.android.gms.internal.auth.e sharedHolder;

  static {
    Class<?> gm;
    try {
      gm = Class.forName("com.google.protobuf.GeneratedMessage");
    } catch (Throwable t) {
      gm = null;
    }
    generatedMessageClass = gm;

    UnknownFieldSchema ufss = null;
    Class<?> ufssClass;
    try {
      ufssClass = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
    } catch (Throwable t) {
      ufssClass = null;
    }
    if (ufssClass != null) {
      try {
        // Requires a public no-argument constructor; any failure here, including the cast, leaves
        // the schema null.
        ufss = (UnknownFieldSchema) ufssClass.getConstructor().newInstance();
      } catch (Throwable t) {
        ufss = null;
      }
    }
    unknownFieldSetSchema = ufss;
    sharedHolder = new com.google.android.gms.internal.auth.e();
  }

  public static boolean objectsEqual(Object a, Object b) {
    // Checking reference equality first makes two nulls equal; otherwise a must be non-null and
    // its equals decides, so (null, x) is false for any non-null x.
    return a == b || (a != null && a.equals(b));
  }
}
