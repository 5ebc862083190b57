/*
 * Lays out at the two sizes that h and g read from constraints j, with an empty alignment-line
 * map, and hands placement to a BatchWriteAction built from the children and this policy.
 */
package app.catalog;

import app.jobs.BatchWriteAction;

import java.util.List;

public final class ListMeasurePolicy implements k2.n0_2 {
    public final xa.a_2 block;

    public ListMeasurePolicy(xa.a_2 block) {
        this.block = block;
    }

    @Override
    public final k2.o0_2 h(k2.p0_2 measureScope, List list, long j) {
        int h = j3.a_2.h(j);
        int g = j3.a_2.g(j);
        return measureScope.i0(h, g, kotlin.collections.MapsKt.emptyMap(), new BatchWriteAction(12, list, this));
    }
}
