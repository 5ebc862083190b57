/*
 * Runs a supplied focus-restore callback only while focus is remembered and not yet restored,
 * keeping inRestore true for the duration of the call.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public final class FocusRestorer {
    public boolean inRestore;
    public boolean remembered;
    public boolean restored;

    public final boolean restoreRememberedFocus(Function0 restoreRememberedFocus) {
        ya.j_2.e("restoreRememberedFocus", restoreRememberedFocus);
        if (this.restored || !this.remembered) {
            return false;
        }
        this.inRestore = true;
        // inRestore is cleared on return and on throw alike; a true result also clears remembered,
        // so later calls return false without invoking the callback.
        try {
            Object value = restoreRememberedFocus.invoke();
            if (((Boolean) value).booleanValue()) {
                this.remembered = false;
            }
            boolean booleanValue = ((Boolean) value).booleanValue();
            this.inRestore = false;
            return booleanValue;
        } catch (Throwable th) {
            this.inRestore = false;
            throw th;
        }
    }
}
