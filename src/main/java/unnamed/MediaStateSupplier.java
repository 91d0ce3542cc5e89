/*
 * Supplier chosen by kind. Kind 0 formats a MediaModel's id and playback fields into a
 * reconcileState log string. Any other kind returns the PackedValue held by a ValueState.
 */
package unnamed;

public final class MediaStateSupplier implements Supplier2 {
  public final int kind;
  public final Object target;

  public MediaStateSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        MediaModel render = (MediaModel) target;
        return StringConcat.builder(
                "MediaModel[",
                render.id,
                "] reconcileState: isSystemPausing=",
                ", jsPlaying=",
                render.isSystemPausing)
            .append(render.jsPlaying)
            .append(", jsMuted=")
            .append(render.jsMuted)
            .toString();
      default:
        ValueState observable = (ValueState) target;
        Converter converter = Converters.DEFAULT;
        // The value is cast without a check, so the state must hold a PackedValue or a
        // ClassCastException follows.
        PackedValue value = (PackedValue) observable.getValue();
        long packed = value.packed;
        return value;
    }
  }
}
