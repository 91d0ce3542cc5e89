package unnamed

/**
 * Declares no members, so everything it offers comes from PlaceholderContract.
 */
class PlaceholderStub : PlaceholderContract
