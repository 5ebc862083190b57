package home;

/** The reduce-motion switch that the focus animations read (snap instead of tween); nothing in the sources sets it. */
public final class MotionSettings {
    public static final v0.e1_2 reduceMotion = v0.p_2.y(Boolean.FALSE);

    private MotionSettings() {
    }
}
