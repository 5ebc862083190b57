/*
 * Captures the arguments of PlayerScreenKt.StartupScreen and replays them when the composition
 * host calls invoke with a ComposeHost. The constructor stores a config object, a title, a
 * position, two single-argument callbacks, two bit masks and a stage number. invoke reads them
 * back, hands them to StartupScreen and returns the unit result.
 */
package app.player;

import app.ui.resources.UnitResult;
import config.AppConfig;
import functions.BinaryCallback;
import functions.UnaryCallback;
import runtime.ComposeFlags;
import runtime.ComposeHost;

public final class HomeComposeWrapper implements BinaryCallback {

    public final int position;
    public final UnaryCallback onSelect;
    public final UnaryCallback onLongPress;
    public final AppConfig appState;
    public final String title;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Selects a switch branch in invoke, but every branch, including default, makes the same
     * StartupScreen call, so any stage value behaves alike.
     */
    public final int stage;

    /**
     * The constructor's parameter order differs from the field order. Callers must pass the config
     * first and the stage last.
     */
    public HomeComposeWrapper(AppConfig appConfig, String title, int position, UnaryCallback onSelect, UnaryCallback onLongPress, int changedBits, int defaultBits, int stage) {
        this.stage = stage;
        this.appState = appConfig;
        this.title = title;
        this.position = position;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before updateChangedFlags: changedBits 6 becomes 7, while 7
                // stays 7. defaultBits passes through unchanged.
                PlayerScreenKt.StartupScreen(this.appState, this.title, this.position, this.onSelect, this.onLongPress, composer, ComposeFlags.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            case 1:
                ComposeHost composer2 = (ComposeHost) obj;
                ((Integer) obj2).intValue();
                PlayerScreenKt.StartupScreen(this.appState, this.title, this.position, this.onSelect, this.onLongPress, composer2, ComposeFlags.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            case 2:
                ComposeHost composer3 = (ComposeHost) obj;
                ((Integer) obj2).intValue();
                PlayerScreenKt.StartupScreen(this.appState, this.title, this.position, this.onSelect, this.onLongPress, composer3, ComposeFlags.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            default:
                ComposeHost composer4 = (ComposeHost) obj;
                ((Integer) obj2).intValue();
                PlayerScreenKt.StartupScreen(this.appState, this.title, this.position, this.onSelect, this.onLongPress, composer4, ComposeFlags.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
