package app.deletion

import androidx.sqlite.SQLiteConnection

/** Runs ChannelRepository's DELETE of uncategorized VOD memberships: sourceId, mediaKind, then the stable ids. */
class DeleteMembershipsStatement(
    val sql: String,
    val sourceId: String,
    val mediaKind: String,
    val ids: List<String>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(sql).use { stmt ->
            stmt.bindText(1, sourceId)
            stmt.bindText(2, mediaKind)
            ids.forEachIndexed { i, id -> stmt.bindText(i + 3, id) }
            stmt.step()
        }
    }
}
