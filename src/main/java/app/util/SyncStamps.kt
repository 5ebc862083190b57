package app.util

/** A row's sync stamp against its source's last sync: the row came in with that sync. */
object SyncStamps {
    fun matches(stamp: Long, lastSync: Long?): Boolean = lastSync != null && stamp == lastSync
}
