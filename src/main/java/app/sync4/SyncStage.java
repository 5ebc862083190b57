/*
 * Thirty-one stage constants, from RELOAD_CLICK to HOME_USABLE. Their declaration order sets
 * ordinals 0 to 30 and the order values() returns, so moving or inserting one shifts the ordinals
 * of those after it.
 */
package app.sync4;

public enum SyncStage {
    RELOAD_CLICK,
    SOURCE_SELECT,
    SOURCE_META_SYNC,
    PENDING_SEALED_CHECK,
    SEALED_COMMAND,
    SEALED_APPLY,
    SECRET_READY,
    ACTIVE_SOURCE_READY,
    LOCAL_SOURCE_AVAILABLE,
    FETCH_START,
    FETCH_COMPLETE,
    DOWNLOAD_START,
    DECOMPRESS,
    PARSE_START,
    PARSE_COMPLETE,
    CLASSIFY,
    ENCRYPT,
    RECONCILE,
    ROOM_TRANSACTION,
    NOVELTY_TOMBSTONE,
    META_AGGREGATE,
    CATALOG_READY,
    CATALOG_USABLE,
    FULL_READY,
    UI_QUERY,
    LIVE_CORE_READY,
    MOVIES_CORE_READY,
    SERIES_CORE_READY,
    SERIES_BROWSE_READY,
    EPISODE_DEEP_COMPLETE,
    HOME_USABLE,
}
