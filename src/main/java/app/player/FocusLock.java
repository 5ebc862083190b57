/*
 * A focus callback with two modes. Mode 0 sets the target's b flag while the FocusRestorer is
 * restoring or has remembered focus not yet restored. Any other mode installs a fresh mode-0
 * instance on focus properties.
 */
package app.player;

public final class FocusLock implements xa.c_2 {
    public final int mode;
    public final FocusRestorer source;

    public FocusLock(FocusRestorer source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a(Object value) {
        switch (this.mode) {
            case 0:
                r1.a_2 target = (r1.a_2) value;
                ya.j_2.e("<this>", target);
                FocusRestorer channelSource = this.source;
                // For example, remembered true and restored false sets b to true. After restoring
                // finishes, with inRestore false, b is left as it was, never reset.
                if (channelSource.inRestore || (channelSource.remembered && !channelSource.restored)) {
                    target.b = true;
                }
                return ka.r_2.a;
            default:
                r1.s_2 $this$focusProperties = (r1.s_2) value;
                ya.j_2.e("$this$focusProperties", $this$focusProperties);
                $this$focusProperties.b(new FocusLock(this.source, 0));
                return ka.r_2.a;
        }
    }
}
