/*
 * Builds a PositionerTask for the owner and spec, runs it through the owner's registry under the
 * name "positioner" for the owner's target, and returns the Marker3 that ResultCapture stored in
 * the holder.
 */
package unnamed;

public final class PositionerProvider implements Supplier2 {
    public final PositionerOwner owner;
    public final PlacementSpec spec;

    public PositionerProvider(PositionerOwner positionerOwner, PlacementSpec placementSpec) {
        this.owner = positionerOwner;
        this.spec = placementSpec;
    }

    @Override
    public final Object get() {
        PositionerOwner owner = this.owner;
        PositionTarget target = owner.target;
        PositionerTask task = new PositionerTask(0, owner, this.spec);
        Painter resultRef = new Painter<>();
        owner.registry.run("positioner", target, new ResultCapture(resultRef, task));
        Object result = resultRef.value;
        if (result != null) {
            return (Marker3) result;
        }
        // An empty holder after the run is treated as an error: throwUninitialized raises it, so
        // null is never returned.
        IntrinsicsKt.throwUninitialized("result");
        throw null;
    }
}
