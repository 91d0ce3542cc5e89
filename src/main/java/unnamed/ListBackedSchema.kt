/*
 * Extends Hasher with false and stores its constructor values. The given list is wrapped once in a
 * ListWrapper held behind a Lazy2.
 */
package unnamed

internal class ListBackedSchema(
	private val name: String,
	list: List<*>,
	private val items: List<String>,
	private val keys: List<String>,
	private val descriptor: TemplateResolver2,
	private val encoder: AdConsentHolder,
	private val config: SchemaConfig,
	private val source: SettingsHolder
) : Hasher(false) {
	val strategy: SchemaStrategy = SchemaStrategy
	val converter: DefaultDispatchers = DefaultDispatchers

	val factory: SchemaFactory.Companion = SchemaFactory

	private val holder: Lazy2<ListWrapper>

	/**
	 * The wrapper is built eagerly here, and the Lazy2 lambda only returns that captured instance.
	 */
	init {
		val wrapper = ListWrapper(list)
		holder = Lazy2 { wrapper }
	}

	companion object
}
