package app.work

import app.config.ConfigRepository
import java.util.concurrent.atomic.AtomicInteger

/** The worker that runs configuration syncs for the catalog (SourceSyncJob hands it to SyncCoroutine). */
class ConfigWorker(@JvmField val configRepository: ConfigRepository)

/** The live page that is loading more channels: value holds its offset, -1 when none (LoadMoreCoroutine). */
class PlaybackWorker {
    @JvmField val value: Any = AtomicInteger(-1)
}
