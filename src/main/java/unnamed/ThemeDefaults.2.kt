package unnamed

object ThemeDefaults {
    init {
        // Touching this value on first use of the object forces its initialization.
        BackgroundValue.Background
    }

    val shape: ShapeValue = ShapeValue.CornerLarge

    val typography: TypographyValue = TypographyValue.LabelLarge
}
