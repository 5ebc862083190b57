/*
 * Keeps the state of EpisodeRecovery.recoverEpisodes between suspensions: the database, store and
 * DAO, the sets, maps and lists it builds, an iterator in mid-walk, two long values and an int. r
 * saves the resumed value and sets the sign bit of label. It then calls recoverEpisodes again with
 * this frame as the fifth argument.
 */
package app.sync4;

import com.gartatix.player.data.GartatixDatabase;

import app.db.ContentDao;
import secret.store.SecureStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class LiveSyncContinuation extends qa.c_2 {
    public GartatixDatabase L$0;
    public SecureStore L$1;
    public String L$2;
    public ContentDao L$3;
    public HashSet L$4;
    public HashSet L$5;
    public ya.q_2 L$6;
    public HashMap L$7;
    public HashMap L$8;
    public HashMap L$9;
    public ArrayList L$10;
    public ya.q_2 L$11;
    public ya.q_2 L$12;
    public ya.q_2 L$13;
    public ya.q_2 L$14;
    public ya.q_2 L$15;
    public ya.q_2 L$16;
    public Object L$17;
    public ya.q_2 L$18;
    public HashMap L$19;
    public Iterator L$20;
    public List L$21;
    public long J$0;
    public long J$1;
    public int I$0;
    public Object result;
    public int label;
    public final EpisodeRecovery this$0;

    public LiveSyncContinuation(EpisodeRecovery episodeRecovery, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = episodeRecovery;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // After the OR, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recoverEpisodes(0L, null, null, null, this, null);
    }
}
