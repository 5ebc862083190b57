/*
 * Holds the working values of LabSeeder.seedMovies between calls, among them item collections, an
 * iterator, counters, timestamps, the SeasonEntity writer, the SecureStore source and the
 * database. r records the incoming value, sets the sign bit of resumeState and calls seedMovies
 * again with null, null, 0L and this object.
 */
package app.pelnero;

import com.gartatix.player.data.GartatixDatabase;

import app.db.SeasonEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import secret.store.SecureStore;

public final class MovieSyncContinuation extends qa.c_2 {
    public Object existingItem;
    public Collection incomingItems;
    public List movieList;
    public String providerUrl;
    public long startTime;
    public long lastSyncTime;
    public String categoryId;
    public int unchangedCount;
    public SeasonEntity writer;
    public Collection unchangedItems;
    public String categoryName;
    public Object pendingResult;
    public int writtenCount;
    public Collection removedItems;
    public Object pendingInput;
    public Iterator itemIterator;
    public int resumeState;
    public int processedCount;
    public SecureStore providerSource;
    public GartatixDatabase database;
    public int removedCount;
    public Object currentMovie;

    public MovieSyncContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        // The resumed value goes into pendingInput; r leaves pendingResult untouched, unlike the
        // other pelnero continuations.
        this.pendingInput = obj;
        // The sign bit is set and the low bits are kept, so a state of 4 becomes Integer.MIN_VALUE
        // + 4 in the object passed to seedMovies.
        this.resumeState |= Integer.MIN_VALUE;
        return LabSeeder.seedMovies(null, null, 0L, this);
    }
}
