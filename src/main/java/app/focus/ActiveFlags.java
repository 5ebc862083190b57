/*
 * Holds one global active flag, initially false, overwritten by setActive.
 */
package app.focus;

public abstract class ActiveFlags {
    public static final v0.e1_2 isActive = v0.p_2.y(Boolean.FALSE);

    public static void setActive(boolean active) {
        isActive.setValue(active);
    }
}
