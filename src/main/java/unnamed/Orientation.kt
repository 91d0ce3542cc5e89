package unnamed

enum class Orientation {
    @JsonKey("LANDSCAPE")
    LANDSCAPE,

    @JsonKey("PORTRAIT")
    PORTRAIT
}
