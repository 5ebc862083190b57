/*
 * Runs one DAO call chosen by kind against the connection passed to a, handing it the stored rows.
 * Kinds 0, 2, 5 and any value outside 0 to 6 call a method whose result is not used and return
 * ka.r_2.a. Kinds 1, 3, 4 and 6 return whatever the chosen J method returns. Nothing is caught, so
 * exceptions from the DAO calls reach the caller unchanged.
 */
package app.db;

import java.util.List;

public class StoreDispatchTask implements xa.c_2 {
    public final int kind;
    /**
     * Each branch reads one query field from this object, so the field for the chosen kind must be
     * set before a runs or the call throws NullPointerException.
     */
    public final ContentDao daos;
    /**
     * Passed through as is; this class never reads or changes the list itself.
     */
    public final List rows;

    public StoreDispatchTask(ContentDao daos, List rows, int kind) {
        this.kind = kind;
        this.daos = daos;
        this.rows = rows;
    }

    @Override
    public final Object a(Object thiz) {
        switch (this.kind) {
            case 0:
                s7.a_2 brokerConnection = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection);
                this.daos.episodeQueries.q0(brokerConnection, this.rows);
                return ka.r_2.a;
            case 1:
                s7.a_2 brokerConnection2 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection2);
                return this.daos.seasonQueries.J(brokerConnection2, this.rows);
            case 2:
                s7.a_2 brokerConnection3 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection3);
                this.daos.movieQueries.q0(brokerConnection3, this.rows);
                return ka.r_2.a;
            case 3:
                s7.a_2 brokerConnection4 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection4);
                return this.daos.seriesQueries.J(brokerConnection4, this.rows);
            case 4:
                s7.a_2 brokerConnection5 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection5);
                // Kind 4 makes the same call as kind 1.
                return this.daos.seasonQueries.J(brokerConnection5, this.rows);
            case 5:
                s7.a_2 brokerConnection6 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection6);
                this.daos.channelQueries.G(brokerConnection6, this.rows);
                return ka.r_2.a;
            case 6:
                s7.a_2 brokerConnection7 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection7);
                return this.daos.categoryQueries.J(brokerConnection7, this.rows);
            // Any kind other than 0 to 6, negative values included, goes to favoriteQueries.
            default:
                s7.a_2 brokerConnection8 = (s7.a_2) thiz;
                ya.j_2.e("_connection", brokerConnection8);
                this.daos.favoriteQueries.q0(brokerConnection8, this.rows);
                return ka.r_2.a;
        }
    }
}
