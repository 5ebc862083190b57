/*
 * Action that hands a fixed fixture to the loader callback, chosen by $fixtureCount. Values 1 to 5
 * pass a playlist path under fixtures/ together with its display title. Value 0 passes id 0 and
 * TRUE. Any other value, including negatives, loads the compat lab playlist.
 */
package app.player;

public final class FixtureLoadAction implements xa.a_2 {
    public final int $fixtureCount;

    public final xa.e_2 $loader;

    public FixtureLoadAction(int fixtureCount, xa.e_2 loader) {
        this.$fixtureCount = fixtureCount;
        this.$loader = loader;
    }

    @Override
    public final Object c() {
        switch (this.$fixtureCount) {
            case 0: {
                // Case 0 passes a Long and a Boolean rather than two strings, so the loader must
                // accept both argument shapes.
                Long id = 0L;
                Boolean flag = Boolean.TRUE;
                this.$loader.h(id, flag);
                break;
            }
            case 1:
                this.$loader.h("fixtures/demo_public.m3u", "Demo public");
                break;
            case 2:
                this.$loader.h("fixtures/channels_10.m3u", "10 channels");
                break;
            case 3:
                this.$loader.h("fixtures/channels_1000.m3u", "1k channels");
                break;
            case 4:
                this.$loader.h("fixtures/channels_10000.m3u", "10k channels");
                break;
            case 5:
                this.$loader.h("fixtures/channels_25000.m3u", "25k stress");
                break;
            default:
                this.$loader.h("fixtures/compat_lab.m3u", "Compat lab");
                break;
        }
        return ka.r_2.a;
    }
}
