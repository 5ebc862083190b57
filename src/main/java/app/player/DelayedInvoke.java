package app.player;

public final class DelayedInvoke implements xa.e_2 {

    public final int mode;

    public final String key;

    public final String value;

    /**
     * The first int parameter is ignored and only mode sets the mode. 0 shows title and subtitle,
     * and any other value shows a StorageRow.
     */
    public DelayedInvoke(int unused, int mode, String key, String value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        switch (this.mode) {
            case 0:
                int scope = v0.p_2.H(1);
                PlayerScreenKt.showTitleAndSubtitle(this.key, this.value, composer, scope);
                break;
            default:
                int scope2 = v0.p_2.H(1);
                SettingsScreen.StorageRow(this.key, this.value, composer, scope2);
                break;
        }
        return ka.r_2.a;
    }
}
