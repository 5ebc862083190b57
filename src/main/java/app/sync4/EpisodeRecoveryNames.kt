package app.sync4

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.gartatix.player.data.GartatixDatabase

// EpisodeRecovery's raw reads: R8's names for Room's open helper, its writable database and query(sql, args).
internal fun GartatixDatabase.getDatabaseHolder(): SupportSQLiteOpenHelper = openHelper
internal fun SupportSQLiteOpenHelper.getEpisodeDao(): SupportSQLiteDatabase = writableDatabase
internal fun SupportSQLiteDatabase.rawQuery(sql: String, args: Array<out Any?>): Cursor = query(sql, args)
