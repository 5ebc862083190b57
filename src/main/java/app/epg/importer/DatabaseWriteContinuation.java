/*
 * Frame for ContinuationMergeEpg.writeDatabase. It stores the entry list, a pending value, the
 * entry and programme cursors, a poster source, a cache reference and an index while the write is
 * suspended.
 */
package app.epg.importer;

import android.content.pm.PackageManager;

import app.loader.EntryCursor;
import app.loader.ProgramCursor;
import content.EntryList;
import content.PosterSource;
import coroutines.ContinuationImpl;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/** Storage for {@link ContinuationMergeEpg#writeDatabase}'s COROUTINE_SUSPENDED continuation. */
public final class DatabaseWriteContinuation extends ContinuationImpl {

    public final ContinuationMergeEpg owner;

    public EntryList entryList;

    public Object pendingValue;

    public EntryCursor entryCursor;

    public ProgramCursor programCursor;

    public PosterSource stepState;

    public ContinuationMergeEpg sourceCache;

    public int index;

    public int suspendState;

    public Object result;

    public DatabaseWriteContinuation(ContinuationMergeEpg owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.writeDatabase(null, null, null, null, null, this);
    }

}
