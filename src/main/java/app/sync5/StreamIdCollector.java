/*
 * Collects stream ids from JSON objects into a list. h takes one JSONObject, and n builds a fresh
 * collector bound to the same repository and list with that object stored in item. r then reads
 * the id through repository.optStringField using the keys stream_id and num, and appends it. Every
 * copy made by n writes to the same ArrayList. h returns the Unit value in both variants, because
 * r always does.
 */
package app.sync5;

import java.util.ArrayList;
import java.util.Collection;
import org.json.JSONObject;

public final class StreamIdCollector extends qa.j_2 implements xa.e_2 {
    public Object item;
    /**
     * 0 selects the filtered branch. Any other value acts as 1, and n creates copies with 0 or 1
     * accordingly.
     */
    public final int variant;
    public final CatalogRepository repository;
    public final ArrayList streamIds;

    public StreamIdCollector(CatalogRepository catalogRepository, ArrayList arrayList, oa.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.repository = catalogRepository;
        this.streamIds = arrayList;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        JSONObject json = (JSONObject) obj;
        oa.c_2 completion = (oa.c_2) continuation;
        switch (this.variant) {
            case 0:
                // Variant 0 discards r's result and returns Unit directly. The default branch
                // returns r's result, which is also Unit.
                StreamIdCollector streamIdCollector = (StreamIdCollector) n(json, completion);
                kotlin.Unit unit = ka.r_2.a;
                streamIdCollector.r(unit);
                return unit;
            default:
                return ((StreamIdCollector) n(json, completion)).r(ka.r_2.a);
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        switch (this.variant) {
            case 0:
                StreamIdCollector streamIdCollector = new StreamIdCollector(this.repository, this.streamIds, continuation, 0);
                streamIdCollector.item = obj;
                return streamIdCollector;
            default:
                StreamIdCollector streamIdCollector2 = new StreamIdCollector(this.repository, this.streamIds, continuation, 1);
                streamIdCollector2.item = obj;
                return streamIdCollector2;
        }
    }

    @Override
    public final Object r(Object obj) {
        kotlin.Unit unit = ka.r_2.a;
        Collection collection = this.streamIds;
        switch (this.variant) {
            case 0:
                JSONObject json = (JSONObject) this.item;
                ka.m_2.c0(obj);
                String streamId = this.repository.optStringField(json, "stream_id", "num");
                // Variant 0 drops null ids and any id for which eb.j_2.N0 returns true.
                if (streamId != null && !eb.j_2.N0(streamId)) {
                    collection.add(streamId);
                }
                return unit;
            default:
                JSONObject json2 = (JSONObject) this.item;
                ka.m_2.c0(obj);
                String streamId2 = this.repository.optStringField(json2, "stream_id", "num");
                // Variant 1 keeps every non-null id without that extra test.
                if (streamId2 != null) {
                    collection.add(streamId2);
                }
                return unit;
        }
    }
}
