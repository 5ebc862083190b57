/*
 * Keeps the state of one EpisodeRecovery.applyPayload call between suspensions so that the call
 * can be re-entered where it stopped. The typed fields hold the database, store, DAOs, maps, lists
 * and iterator it still needs, and the long and int fields hold its counters. The result field
 * carries the value the call resumes with.
 */
package app.sync4;

import com.gartatix.player.data.GartatixDatabase;

import app.db.ContentDao;
import app.episodes.EpisodeDao;
import secret.store.SecureStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ApplyPayloadContinuation extends qa.c_2 {
    public GartatixDatabase L$0;
    public SecureStore L$1;
    public String L$2;
    public ContentDao L$3;
    public EpisodeDao L$4;
    public HashMap L$5;
    public HashMap L$6;
    public HashMap L$7;
    public ArrayList L$8;
    public ya.q_2 L$9;
    public ya.q_2 L$10;
    public ya.q_2 L$11;
    public HashMap L$12;
    public Iterator L$13;
    public ArrayList L$14;
    public long J$0;
    public long J$1;
    public int I$0;
    public Object result;
    public int label;
    public final EpisodeRecovery this$0;

    public ApplyPayloadContinuation(EpisodeRecovery episodeRecovery, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = episodeRecovery;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the resume point in the low bits
        // survives; label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyPayload(0L, null, null, null, this, null);
    }
}
