package app.db

/** The copy CredentialBatchSync takes: the same movie row with its stream's secret ref. */
fun MovieEntity.copy(streamSecretRef: String? = this.streamSecretRef) = MovieEntity(
    movieRowId, sourceId, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, year,
    durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt, searchTitleNorm,
)
