package app.player;

/**
 * SettingsContent's section requests (its ga.i0_2 kinds 27/28 and aa.o0_2 kind 3, with no body in the sources): entering
 * from the rail, the sidebar's right key and a picked category (set first) each count scrollRequest up; the effect keyed
 * on it (SectionScrollEffect kind 0) then brings the section into view and focus.
 */
public final class SectionRequest implements xa.a_2, xa.c_2 {
    public final v0.v0_2 scrollRequest;
    public final v0.v0_2 categoryState;

    public SectionRequest(v0.v0_2 scrollRequest, v0.v0_2 categoryState) {
        this.scrollRequest = scrollRequest;
        this.categoryState = categoryState;
    }

    @Override
    public Object c() {
        scrollRequest.setValue(((Number) scrollRequest.getValue()).intValue() + 1);
        return ka.r_2.a;
    }

    @Override
    public Object a(Object category) {
        categoryState.setValue(category);
        return c();
    }
}
