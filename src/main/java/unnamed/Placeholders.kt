package unnamed

// Shared marker instance with no state of its own
val placeholder: Any = object {}
