/*
 * Resume state bound to a SeriesIdentityRepair. Its fields of DAO, list, map, iterator, season and
 * episode types keep values across a suspension, and invokeSuspend re-enters rebindSeasonEpisodes
 * with this object.
 */
package app.sync4;

import app.db.ContentDao;
import app.db.EpisodeEntity;
import app.db.SeasonEntity;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public ContentDao L$0;
    public String L$1;
    public List L$2;
    public Map L$3;
    public Iterator L$4;
    public SeasonEntity L$5;
    public SeasonEntity L$6;
    public Serializable L$7;
    public Iterator L$8;
    public EpisodeEntity L$9;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final SeriesIdentityRepair this$0;

    public ContinuationState(SeriesIdentityRepair seriesIdentityRepair, ContinuationImpl completion) {
        super(completion);
        this.this$0 = seriesIdentityRepair;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resume and leaves the lower bits of label
        // intact; the call then gets null and zero in place of its usual arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rebindSeasonEpisodes(null, null, null, 0L, this);
    }
}
