/*
 * Holds the working values of LabSeeder.seedSeries between calls, such as series and season lists,
 * pending season and episode batches, an iterator, counters and the database. r stores the value
 * in pendingResult, sets the sign bit of resumeState and calls seedSeries again with null, null,
 * 0L and this object.
 */
package app.pelnero;

import com.gartatix.player.data.GartatixDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SeriesSyncContinuation extends qa.c_2 {
    public Iterator episodeIterator;
    public List seasonList;
    public Object currentSeries;
    public String providerUrl;
    public long startTime;
    public List seriesList;
    public String categoryId;
    public long lastSyncTime;
    public ArrayList pendingSeasons;
    public Object pendingResult;
    public ArrayList pendingEpisodes;
    public int resumeState;
    public GartatixDatabase database;
    public int processedCount;

    public SeriesSyncContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.pendingResult = obj;
        // The sign bit is set and the low bits are kept: a state of 2 becomes Integer.MIN_VALUE +
        // 2.
        this.resumeState |= Integer.MIN_VALUE;
        return LabSeeder.seedSeries(null, null, 0L, this);
    }
}
