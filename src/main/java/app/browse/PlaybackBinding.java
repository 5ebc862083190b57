/*
 * Re-invokes BrowseKt.DetailsSection with the title, subtitle, play URL, modifier, enabled flag
 * and masks captured at construction. Cases 0 and 1 and the default case run identical code, so
 * kind changes nothing about the call. The composer passed in is the one used for the
 * re-invocation.
 */
package app.browse;

import app.ui.resources.Unit;
import m1.Modifier3;
import v0.Composer;
import v0.ComposerKt;
import xa.Function2;

public final class PlaybackBinding implements Function2 {
    public final int kind;
    public final String $title;
    public final String $subtitle;
    public final String $playUrl;
    public final Modifier3 $modifier;
    public final boolean $playEnabled;
    /**
     * The changed mask captured from the original call; bit 1 is added to it before it is reused.
     */
    public final int $$changed;
    /**
     * The default mask is passed through unchanged on each invocation.
     */
    public final int $$default;

    public PlaybackBinding(
            String title,
            String subtitle,
            String playUrl,
            Modifier3 modifier3,
            boolean playEnabled,
            int changed,
            int defaults,
            int kind) {
        this.kind = kind;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$playUrl = playUrl;
        this.$modifier = modifier3;
        this.$playEnabled = playEnabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // xa.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // Bit 1 is set on the captured changed mask before updateChangedFlags processes
                // it, rather than using the incoming flags.
                int flags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                BrowseKt.DetailsSection(this.$title, this.$subtitle, this.$playUrl, this.$modifier, this.$playEnabled, composer, flags, this.$$default);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int flags2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                BrowseKt.DetailsSection(this.$title, this.$subtitle, this.$playUrl, this.$modifier, this.$playEnabled, composer2, flags2, this.$$default);
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int flags3 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                BrowseKt.DetailsSection(this.$title, this.$subtitle, this.$playUrl, this.$modifier, this.$playEnabled, composer3, flags3, this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
