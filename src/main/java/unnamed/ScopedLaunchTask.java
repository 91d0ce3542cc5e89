/*
 * Supplier that, on each call, launches a new coroutine in the stored scope and returns whatever
 * CoroutineBuilders.launch returns. The coroutine gets an AnimationParams block built from the
 * five animated holders, the float value and the layer config. Nothing is cached, so every get
 * starts another coroutine.
 */
package unnamed;

public final class ScopedLaunchTask implements Supplier2 {
    public final CoroutineScope scope;
    public final AnimatedFloatHolder firstHolder;
    public final float value;
    public final AnimatedFloatHolder secondHolder;
    public final AnimatedFloatHolder thirdHolder;
    public final AnimatedFloatHolder fourthHolder;
    public final AnimatedFloatHolder fifthHolder;
    public final GraphicsLayerConfig layerConfig;

    public ScopedLaunchTask(CoroutineScope scope, AnimatedFloatHolder firstHolder, float value, AnimatedFloatHolder secondHolder, AnimatedFloatHolder thirdHolder, AnimatedFloatHolder fourthHolder, AnimatedFloatHolder fifthHolder, GraphicsLayerConfig layerConfig) {
        this.scope = scope;
        this.firstHolder = firstHolder;
        this.value = value;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.fifthHolder = fifthHolder;
        this.layerConfig = layerConfig;
    }

    @Override
    public final Object get() {
        CoroutineScope coroutineScope = this.scope;
        AnimatedFloatHolder holder = this.firstHolder;
        float f = this.value;
        // All fields are final, so every launch receives the same holders, value and config that
        // were given at construction.
        return CoroutineBuilders.launch(coroutineScope, null, null, new AnimationParams(holder, f, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.layerConfig, null), 3);
    }
}
