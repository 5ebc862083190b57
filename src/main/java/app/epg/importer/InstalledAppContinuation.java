/*
 * Frame for the static ContinuationMergeEpg.loadInstalledApps, holding four DeferredResult
 * sources, two of their values, an entry list and a cache reference across suspensions.
 */
package app.epg.importer;

import android.content.pm.PackageManager;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import content.EntryList;
import coroutines.ContinuationImpl;
import runtime.DeferredResult;

/** Storage for {@link ContinuationMergeEpg#loadInstalledApps}'s COROUTINE_SUSPENDED continuation. */
public final class InstalledAppContinuation extends ContinuationImpl {

    public final ContinuationMergeEpg owner;

    /**
     * Only the first two sources have a saved value field; the third and fourth are held without
     * one.
     */
    public DeferredResult firstSource;

    public Object firstValue;

    public DeferredResult secondSource;

    public Object secondValue;

    public DeferredResult thirdSource;

    public DeferredResult fourthSource;

    public EntryList stepState;

    public ContinuationMergeEpg sourceCache;

    public int suspendState;

    public Object result;

    public InstalledAppContinuation(ContinuationMergeEpg owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Resumes with owner passed explicitly and four null arguments, and propagates the same
        // checked exceptions as writeDatabase.
        return ContinuationMergeEpg.loadInstalledApps(owner, null, null, null, null, this);
    }

}
