/*
 * Renders one of three row kinds chosen by kind. Kinds 0 and 1 read a MovieEntity or SeriesEntity
 * from the items list at the given index and show it through PlayerScreenKt.MediaRow, with a
 * TaskRunner click action built around the xa.c_2 held in state. Any other kind treats items as a
 * SeasonEntity and state as a map from season number to episode count. It draws a season heading
 * and then an episode-count caption, and two Boolean arguments set their colours.
 */
package app.player;

import android.content.res.Resources;

import n2.AndroidCompositionLocals_androidKt;

import app.browse.TaskRunner;
import app.db.MovieEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.style.FocusColors;
import app.theme.ThemeColors;
import app.theme.Typography;

import com.gartatix.player.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class SeasonRowContent implements xa.g_2 {
    public final int kind;
    public final Object items;
    public final Object state;

    /**
     * n becomes kind. object and object2 are stored untyped as items and state, and l casts them
     * according to kind.
     */
    public SeasonRowContent(int n, Object object, Object object2) {
        this.kind = n;
        this.items = object;
        this.state = object2;
    }

    @Override
    public final Object l(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                b0.c_2 itemScope = (b0.c_2)object;
                int n = ((Number)object2).intValue();
                v0.f0_2 composer = (v0.f0_2)object3;
                int n2 = ((Number)object4).intValue();
                xa.c_2 function1 = (xa.c_2)this.state;
                int n3 = n2;
                // Compose change flags for the item scope and the index
                if ((n2 & 6) == 0) {
                    boolean bl = composer.f(itemScope);
                    n3 = n2 | (bl ? 4 : 2);
                }
                if ((n2 & 48) == 0) {
                    boolean bl = composer.d(n);
                    n3 |= bl ? 32 : 16;
                }
                // The second argument is false only when the bits under 0x93 equal 146, that is,
                // bits 2, 16 and 128 set and bit 1 clear. Whenever composer.T returns false,
                // composer.W() runs and nothing is drawn.
                if (!composer.T(n3 & 1, (n3 & 0x93) != 146)) {
                    composer.W();
                    return ka.r_2.a;
                }
                // The index comes straight from object2, so it must lie within the list or get
                // throws IndexOutOfBoundsException.
                MovieEntity movieEntity = (MovieEntity)((List)this.items).get(n);
                composer.b0(-1233039986);
                String string2 = movieEntity.title;
                String string3 = movieEntity.category;
                // The non-short-circuit | makes both composer.f calls run on every pass. A true
                // result from either, or a stored value equal to v0.j_2.a, rebuilds the TaskRunner
                // with tag 2 and hands it to composer.m0.
                boolean bl = composer.f(function1) | composer.f(movieEntity);
                Object onClick = composer.Q();
                if (bl || onClick == v0.j_2.a) {
                    onClick = new TaskRunner(2, function1, movieEntity);
                    composer.m0(onClick);
                }
                PlayerScreenKt.MediaRow(string2, string3, (xa.a_2)onClick, null, false, composer, 0, 24);
                composer.p(false);
                return ka.r_2.a;
            }
            case 1: {
                b0.c_2 itemScope = (b0.c_2)object;
                int n = ((Number)object2).intValue();
                v0.f0_2 composer = (v0.f0_2)object3;
                int n4 = ((Number)object4).intValue();
                xa.c_2 function1 = (xa.c_2)this.state;
                int n5 = n4;
                if ((n4 & 6) == 0) {
                    boolean bl = composer.f(itemScope);
                    n5 = n4 | (bl ? 4 : 2);
                }
                if ((n4 & 48) == 0) {
                    boolean bl = composer.d(n);
                    n5 |= bl ? 32 : 16;
                }
                if (!composer.T(n5 & 1, (n5 & 0x93) != 146)) {
                    composer.W();
                    return ka.r_2.a;
                }
                // This matches the movie branch, except that the list must hold SeriesEntity
                // values and the TaskRunner is built with tag 3.
                SeriesEntity seriesEntity = (SeriesEntity)((List)this.items).get(n);
                composer.b0(-385817524);
                String string2 = seriesEntity.title;
                String string3 = seriesEntity.category;
                boolean bl = composer.f(function1) | composer.f(seriesEntity);
                Object onClick = composer.Q();
                if (bl || onClick == v0.j_2.a) {
                    onClick = new TaskRunner(3, function1, seriesEntity);
                    composer.m0(onClick);
                }
                PlayerScreenKt.MediaRow(string2, string3, (xa.a_2)onClick, null, false, composer, 0, 24);
                composer.p(false);
                return ka.r_2.a;
            }
        }
        // For the season kind, object and object2 are Booleans passed to FocusColors.titleColor in
        // that order, and object4 holds the flags checked below.
        boolean bl2 = (Boolean)object;
        boolean bl3 = (Boolean)object2;
        v0.f0_2 composer = (v0.f0_2)object3;
        int n = ((Number)object4).intValue();
        int n6 = n;
        if ((n & 6) == 0) {
            n6 = (composer.g(bl2) ? 4 : 2) | n;
        }
        if ((n & 48) == 0) {
            n6 |= composer.g(bl3) ? 32 : 16;
        }
        if (!composer.T(n6 & 1, (n6 & 0x93) != 146)) {
            composer.W();
            return ka.r_2.a;
        }
        m1.p_2 modifier = z.b_2.s(z.b_2.i(m1.m_2.L, 1.0F), 12, 10);
        z.d_2 arrangement = z.h_2.e;
        // Here items must be a SeasonEntity and state an observable Map. If a kind is paired with
        // the wrong stored objects, the casts throw ClassCastException.
        int seasonNumber = ((SeasonEntity)this.items).seasonNumber;
        v0.j2_2 episodeCounts = (v0.j2_2)this.state;
        z.n0_2 measurePolicy = z.m0_2.a(arrangement, m1.b_2.U, composer, 6);
        int hash = Long.hashCode(composer.T);
        v0.i1_2 compositionLocals = composer.l();
        m1.p_2 materialized = m1.a_2.c(modifier, composer);
        m2.z_2 factory = m2.f_2.b;
        composer.f0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.p0();
        }
        v0.p_2.F(measurePolicy, composer, m2.f_2.e);
        v0.p_2.F(compositionLocals, composer, m2.f_2.d);
        v0.p_2.F(hash, composer, m2.f_2.f);
        v0.p_2.B(composer, m2.f_2.g);
        v0.p_2.F(materialized, composer, m2.f_2.c);
        // The season number is the only format argument of R.string.series_season.
        String seasonTitle = ka.f_2.I(R.string.series_season, new Object[]{seasonNumber}, composer);
        y7.t0_2.b(seasonTitle, null, FocusColors.titleColor(bl2, bl3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.title, composer, 0, 0, 65530);
        // get(seasonNumber) boxes the int to an Integer, so the map must be keyed by Integer
        // values. A Long key with the same number would not match, and the caption would fall back
        // to the dash.
        Number count = (Integer)((Map)episodeCounts.getValue()).get(seasonNumber);
        String episodeText;
        // Both branches pair composer.b0, each with its own key, with composer.p(false), so the
        // calls stay paired whether or not a count exists.
        if (count == null) {
            composer.b0(1240885537);
            composer.p(false);
            episodeText = null;
        } else {
            composer.b0(1240885538);
            Object[] formatArgs = new Object[1];
            int countValue = count.intValue();
            formatArgs[0] = countValue;
            // The count is both the quantity that picks the plural form of
            // R.plurals.series_episode_count and its format argument. A count of 0 therefore still
            // yields plural text rather than the dash.
            episodeText = ((Resources)composer.j(AndroidCompositionLocals_androidKt.c)).getQuantityString(R.plurals.series_episode_count, countValue, Arrays.copyOf(formatArgs, 1));
            composer.p(false);
        }
        if (episodeText == null) {
            // The em dash appears only when the map has no entry for this season.
            episodeText = "\u2014";
        }
        y7.t0_2.b(episodeText, null, ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.caption, composer, 0, 0, 65530);
        composer.p(true);
        return ka.r_2.a;
    }
}
