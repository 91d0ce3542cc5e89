package unnamed

object DiagnosticsWriter {

    @JvmField
    val DEFAULT_FLAGS = 0

    /**
     * The tag is created once, at object initialisation, and its result is discarded.
     */
    init {
        Logger.tagWithPrefix("DiagnosticsWrkr")
    }

    /**
     * Assembles a diagnostic row for each work spec.
     *
     * @param workNameDao [WorkNameDao] to query for work names.
     * @param workTagDao [WorkTagDao] to query for work tags.
     * @param systemIdInfoDao [SystemIdInfoDao] to query for system ids.
     * @param workSpecs List of [WorkSpec] to describe.
     */
    @JvmStatic
    fun writeDiagnostics(
        workNameDao: WorkNameDao,
        workTagDao: WorkTagDao,
        systemIdInfoDao: SystemIdInfoDao,
        workSpecs: List<WorkSpec>
    ) {
        // Each work spec triggers its own queries on all three DAOs. An empty list does nothing.
        for (workSpec in workSpecs) {
            val workGenerationalId = workSpec.generationalId()
            val workSpecId = workSpec.id
            val systemIdInfo = systemIdInfoDao.getSystemIdInfo(workGenerationalId)
            // systemId is null when no system id info exists. StringBuilder then appends the text
            // "null".
            val systemId = systemIdInfo?.systemId

            // Names and tags are joined with commas, and an empty result gives an empty string.
            val jobNames = workNameDao.getNamesForWorkSpecId(workSpecId).joinToString(",")
            val tagsString = workTagDao.getTagsForWorkSpecId(workSpecId).joinToString(",")
            // The row is assembled but not used further.
            StringBuilder("\n").append(workSpecId).append("\t ")
                .append(workSpec.workerClassName).append("\t ")
                .append(systemId).append("\t ")
                .append(workSpec.state.name).append("\t ")
                .append(jobNames).append("\t ")
                .append(tagsString).append('\t')
        }
    }
}
