package app.catalog2

import com.gartatix.player.data.GartatixDatabase
import metadata.ResolvedMetadata

/** The catalogue's playlist sources, and those of them that hold films or series (the home's capabilities). */
class LibraryCatalog(
    sourceIds: List<String>,
    val movieSourceIds: List<String>,
    val seriesSourceIds: List<String>,
) : ResolvedMetadata(sourceIds)

/** The progress store that continue watching starts from. */
internal fun PlaybackLoader(database: GartatixDatabase): LibrarySyncer = LibrarySyncer(database)
