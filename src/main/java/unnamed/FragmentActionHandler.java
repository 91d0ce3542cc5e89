package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The type decides what the target is and what the argument must be; a wrong pairing fails with a
 * ClassCastException.
 */
public final class FragmentActionHandler implements Transformer2 {
    public final int type;
    public final Object target;

    public FragmentActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.type) {
            case 0:
                ClassifiedDetailHandler handler = (ClassifiedDetailHandler) this.target;
                ConsumableEvent event = (ConsumableEvent) obj;
                // The event gives a site only the first time; later calls return null and do
                // nothing.
                ConsumableEvent site = event.consume();
                if (site != null) {
                    ClassifiedDetailViewModel viewModel = handler.viewModel;
                    Fragment fragment = handler.fragment;
                    // requireContext throws if the fragment is not attached.
                    String path = fragment.getString(StringResourceIds.tenant_home_insurance_path);
                    Context context = fragment.requireContext();
                    viewModel.requireForInsuranceDraftResult(path, site, context);
                }
                return Unit2.INSTANCE;



            // Any type other than 0 copies each graphics-layer property from the state onto the
            // scope in one pass.
            default:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) this.target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.setScaleX(graphicsLayerState.scaleX);
                graphicsLayerScope.setScaleY(graphicsLayerState.scaleY);
                graphicsLayerScope.setAlpha(graphicsLayerState.alpha);
                graphicsLayerScope.setTranslationX(graphicsLayerState.translationX);
                graphicsLayerScope.setTranslationY(graphicsLayerState.translationY);
                graphicsLayerScope.setShadowElevation(graphicsLayerState.shadowElevation);
                graphicsLayerScope.setRotationX(graphicsLayerState.rotationX);
                graphicsLayerScope.setRotationY(graphicsLayerState.rotationY);
                graphicsLayerScope.setRotationZ(graphicsLayerState.rotationZ);
                graphicsLayerScope.setCameraDistance(graphicsLayerState.cameraDistance);
                graphicsLayerScope.setTransformOrigin(graphicsLayerState.transformOrigin);
                graphicsLayerScope.setShape(graphicsLayerState.shape);
                graphicsLayerScope.setClip(graphicsLayerState.clip);
                graphicsLayerScope.setRenderEffect(graphicsLayerState.renderEffect);
                graphicsLayerScope.setCompositingStrategy(graphicsLayerState.compositingStrategy);
                graphicsLayerScope.setBlendMode(graphicsLayerState.blendMode);
                graphicsLayerScope.setColorFilter(graphicsLayerState.colorFilter);
                graphicsLayerScope.setTranslationZ(graphicsLayerState.translationZ);
                graphicsLayerScope.setClipToBounds(graphicsLayerState.clipToBounds);
                graphicsLayerScope.setTint(graphicsLayerState.tint);
                return Unit2.INSTANCE;
        }

    }
}
