/*
 * Maps a profile to and from one row field by field; both load and save look the row up through
 * findMeta, and a save rewrites only the authority and publish columns.
 */
package app.authority

import app.db.SourceMediaMetaEntity
import app.db.copy
import com.gartatix.player.data.GartatixDatabase

/**
 * A source's catalog authority profile, kept in its source_media_meta row (the authority* and publish
 * columns) through the row's DAO (EpgStore findMeta/upsert). A row with no authority type holds no profile.
 */
object SourceRepository {
    suspend fun loadSourceConfig(provider: GartatixDatabase, name: String): CatalogAuthorityProfile? {
        // A blank authorityType means no profile, so null is returned here rather than letting
        // valueOf fail on an empty name.
        val m = findMeta(provider, name)?.takeIf { it.authorityType.isNotBlank() } ?: return null
        // valueOf throws IllegalArgumentException when a stored name matches no AuthorityType or
        // PublishState constant.
        return CatalogAuthorityProfile(m.sourceId, AuthorityType.valueOf(m.authorityType), m.authorityProtocol, m.nativeApiAvailable,
            m.authorityLive, m.authorityMovies, m.authoritySeries, m.authorityDecidedAt, m.authorityReasonCode, m.authorityConfidence,
            PublishState.valueOf(m.catalogPublishState), m.activeCatalogGeneration, m.buildingCatalogGeneration, m.liveSectionReady,
            m.moviesSectionReady, m.seriesSectionReady)
    }

    suspend fun saveSourceConfig(db: GartatixDatabase, p: CatalogAuthorityProfile) {
        // With no row yet, a new one is built with default columns and the current time, so the
        // upsert inserts it.
        val row = findMeta(db, p.sourceId) ?: SourceMediaMetaEntity(p.sourceId, "", 0, null, null, 0L, null, null, 0, 0, 0, 0, 0,
            System.currentTimeMillis(), null, "", "", "", "M3U", null, "", "", false, true, true, true, 0L, "", "", "ACTIVE", 0L, 0L,
            false, false, false)
        // copy keeps the row's other columns, so saving a profile leaves the source's remaining
        // metadata as it was.
        val saved = row.copy(authorityType = p.authorityType.name, authorityProtocol = p.protocolDetected,
            nativeApiAvailable = p.nativeApiAvailable, authorityLive = p.authoritativeLive, authorityMovies = p.authoritativeMovies,
            authoritySeries = p.authoritativeSeries, authorityDecidedAt = p.decidedAt, authorityReasonCode = p.reasonCode,
            authorityConfidence = p.confidence, catalogPublishState = p.publishState.name, activeCatalogGeneration = p.activeCatalogGeneration,
            buildingCatalogGeneration = p.buildingCatalogGeneration, liveSectionReady = p.liveSectionReady,
            moviesSectionReady = p.moviesSectionReady, seriesSectionReady = p.seriesSectionReady)
        db.epgDao().upsert(saved)
    }

    private suspend fun findMeta(db: GartatixDatabase, sourceId: String): SourceMediaMetaEntity? = db.epgDao().findMeta(sourceId)
}
