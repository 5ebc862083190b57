package app.focus;

/** The D-pad repeat throttle's state (KeyPressHandler kind 1): the key tracked, when it was last accepted, whether it repeats. */
public final class KeyRepeatState {
    public int lastKeyCode;
    public long lastTime;
    public boolean repeating;
}
