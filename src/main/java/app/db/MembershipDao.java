/*
 * Holds the database and one ChannelQueries helper built with kind 16, and hands the database to
 * callers typed as a RoomDatabase.
 */
package app.db;

import database.DatabaseHolder;

public final class MembershipDao {
    public final DatabaseHolder database;
    public final ChannelQueries membershipQueries;

    public MembershipDao(DatabaseHolder database) {
        this.database = database;
        this.membershipQueries = new ChannelQueries(16);
    }

    // The database, as callers name it.
    public final androidx.room.RoomDatabase getDb() {
        return this.database;
    }
}
