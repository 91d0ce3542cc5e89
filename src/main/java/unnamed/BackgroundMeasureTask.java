/*
 * Measures a text's minimum and maximum intrinsic widths inside a nested mutable snapshot, so
 * state reads and writes made while measuring are kept apart and then applied as one unit. The run
 * opens a trace section, enters the snapshot and measures, then restores the previous snapshot,
 * applies and disposes. Any failure disposes the snapshot and propagates the original throwable.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {

  public final String text;
  public final DirectionSetting snapshotState;
  public final Typography dispatcher;
  public final DensityConverter2 style;
  public final FontResolution.Resolver callbacks;
  public final boolean forceMeasure;

  public BackgroundMeasureTask(
      Typography dispatcher,
      DirectionSetting snapshotState,
      String text,
      DensityConverter2 style,
      FontResolution.Resolver callbacks,
      boolean forceMeasure) {
    this.dispatcher = dispatcher;
    this.snapshotState = snapshotState;
    this.text = text;
    this.style = style;
    this.callbacks = callbacks;
    this.forceMeasure = forceMeasure;
  }

  @Override
  public final void run() {
    try {
      Typography dispatcher = this.dispatcher;
      DirectionSetting snapshotState = this.snapshotState;
      String text = this.text;
      DensityConverter2 style = this.style;
      FontResolution.Resolver callbacks = this.callbacks;
      boolean forceMeasure = this.forceMeasure;
      Trace.beginSection("BackgroundTextMeasurement");
      try {
        StateSnapshot current = Snapshots.current();
        MutableStateSnapshot parent;
        if (current instanceof MutableStateSnapshot) {
          parent = (MutableStateSnapshot) current;
        } else {
          parent = null;
        }

        MutableStateSnapshot snapshot;
        // Measuring needs a mutable parent; when the current snapshot is read-only or cannot nest,
        // the task fails instead of measuring outside a snapshot.
        if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
          throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
        }

        try {
          StateSnapshot previous = snapshot.enter();
          try {
            // Defaults are resolved against the direction setting before measuring, and both entry
            // lists passed in are empty.
            Typography resolvedStyle = TextStyleDefaults.resolveDefaults(dispatcher, snapshotState);
            EmptyEntries empty = EmptyEntries.INSTANCE;
            TextMeasurement measurement =
                new TextMeasurement(text, resolvedStyle, empty, empty, callbacks, style, forceMeasure);
            measurement.measureMinWidth();
            measurement.measureMaxWidth();
          } finally {
            // Restoring in finally leaves the previous snapshot current even when measuring
            // throws.
            StateSnapshot.restore(previous);
          }
        } catch (Throwable t) {
          snapshot.dispose();
          throw t;
        }

        // Changes are applied only after a successful measurement, and check() on the apply result
        // raises when applying failed.
        snapshot.apply().check();
        snapshot.dispose();
      } finally {
        Trace.endSection();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to the type parameter is unchecked and erased, so the original throwable is thrown
    // as is, without wrapping; the RuntimeException return type only lets callers write throw.
    throw (T) t;
  }
}
