package unnamed

/** Block run by [ChannelBatchUpdateManager.Storage] when it reads the stored value. */
internal fun ChannelBatchUpdateManager.Storage.readBlock(): suspend (ReadScope) -> Any? = {
    // The converter is read here but its value is not used.
    ChannelBatchUpdateManager.Storage.converter
    readFromStore()
}
