/*
 * Contract for types that accept a ShapeModel through a single setter.
 */
package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
