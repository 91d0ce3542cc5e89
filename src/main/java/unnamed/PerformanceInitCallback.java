/*
 * When the app is ready, looks up the PerformanceMonitor component from FirebaseAppRegistry.
 */
package unnamed;

public final class PerformanceInitCallback implements Initializer.InitCallback {
  public static final Logger3 LOGGER = Logger3.getInstance();

  @Override
  public final void onAppReady() {
    try {
      Logger3 performanceLogger = PerformanceMonitor.LOGGER;
      PerformanceMonitor monitor = FirebaseAppRegistry.getInstance().get(PerformanceMonitor.class);
    } catch (IllegalStateException e) {
      LOGGER.logError(
          "FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s",
          e);
    }
  }
}
