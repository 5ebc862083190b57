/*
 * Saves TrackMatcher.importFile's input stream, source URL, progress listener and read position
 * across suspensions, and re-enters importFile when resumed.
 */
package app.epg;

import java.io.InputStream;

import coroutines.ContinuationImpl;
import events.ImportProgressListener;

/** Storage for {@link TrackMatcher#importFile}'s COROUTINE_SUSPENDED continuation. */
public final class XmltvReadContinuation extends ContinuationImpl {

    public final TrackMatcher owner;

    public InputStream inputStream;

    public String sourceUrl;

    public ImportProgressListener parser;

    public int position;

    public int suspendState;

    public Object result;

    public XmltvReadContinuation(TrackMatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Only the frame is passed; importFile's first two arguments are null on every resume.
        return owner.importFile(null, null, this);
    }

}
