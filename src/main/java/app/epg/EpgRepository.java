/*
 * Exposes the EPG data access object, which is taken once from the database's getChannelDao() at
 * construction.
 */
package app.epg;

import app.db.EpgStore;
import com.gartatix.player.data.GartatixDatabase;

public final class EpgRepository {

    public final EpgStore epgDao;

    public EpgRepository(GartatixDatabase database) {
        this.epgDao = database.getChannelDao();
    }
}
