/*
 * Runs one of five batch writes through a ChannelRepository. The step fixed at construction picks
 * which of the store's adapters receives the connection argument together with the stored row
 * list, and a(...) returns r_2.a once that adapter call returns.
 */
package app.db;

import java.util.List;
import app.ui.resources.r_2;
import s7.a_2;
import xa.c_2;
import ya.j_2;

public final class BatchWriteAction implements c_2 {

    /**
     * Chooses the adapter: 0 channel, 1 membership (called through q0 rather than G), 2 movie, 3
     * series. Any other value, negative ones included, falls to the episode adapter.
     */
    public final int step;

    public final ChannelRepository store;

    public final List rows;

    public BatchWriteAction(ChannelRepository channelQueries, List rows, int step) {
        this.step = step;
        this.store = channelQueries;
        this.rows = rows;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.step) {
            case 0:
                // Each case passes the argument to j_2.e under the label "_connection" and then
                // casts it to a_2 for the adapter call.
                j_2.e("_connection", (a_2) obj);
                this.store.channelAdapter.G((a_2) obj, this.rows);
                return r_2.a;
            case 1:
                j_2.e("_connection", (a_2) obj);
                this.store.membershipAdapter.q0((a_2) obj, this.rows);
                return r_2.a;
            case 2:
                j_2.e("_connection", (a_2) obj);
                this.store.movieAdapter.G((a_2) obj, this.rows);
                return r_2.a;
            case 3:
                j_2.e("_connection", (a_2) obj);
                this.store.seriesAdapter.G((a_2) obj, this.rows);
                return r_2.a;
            default:
                j_2.e("_connection", (a_2) obj);
                this.store.episodeAdapter.G((a_2) obj, this.rows);
                return r_2.a;
        }
    }
}
