/*
 * Native ad templates are looked up by name. InitConfigTemplateSource serves them from an
 * in-memory list, and LoadedTemplate lets a source return a result whose model is null.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.NativeTemplate

/**
 * A template found by name; [model] is null when it is missing or could not be parsed.
 */
class LoadedTemplate<out T>(val model: T?)

/**
 * Where native templates are looked up by name (the ad's picon).
 */
interface TemplateSource<T> {
    /**
     * A null return and a LoadedTemplate with a null model are both results the interface allows.
     */
    fun load(name: String, version: String?, extras: Map<String, Any>): LoadedTemplate<T>?
}

/**
 * The templates shipped in the init config, looked up by their name.
 */
class InitConfigTemplateSource(private val templates: List<NativeTemplate>) : TemplateSource<NativeAdModel> {
    /**
     * The first template with a matching name wins, so later duplicates are never returned; a miss
     * still returns a LoadedTemplate, with a null model.
     */
    override fun load(name: String, version: String?, extras: Map<String, Any>): LoadedTemplate<NativeAdModel> =
        LoadedTemplate(templates.firstOrNull { it.name == name }?.template)
}
