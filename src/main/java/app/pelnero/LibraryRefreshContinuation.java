/*
 * Holds the working values of LabSeeder.seedLibrary between calls. r stores the value in
 * pendingResult, sets the sign bit of resumeState and calls seedLibrary again. It passes this
 * object last and null or 0L elsewhere.
 */
package app.pelnero;

import com.gartatix.player.data.GartatixDatabase;

public final class LibraryRefreshContinuation extends qa.c_2 {
    public GartatixDatabase database;
    public String providerUrl;
    public String categoryId;
    public long startTime;
    public Object pendingResult;
    public int resumeState;

    public LibraryRefreshContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.pendingResult = obj;
        // The sign bit is set and the low bits are kept: a state of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.resumeState |= Integer.MIN_VALUE;
        return LabSeeder.seedLibrary(null, null, null, 0L, this);
    }
}
