// Stand-in: ComposerImpl's private reader holder (its current slot and a flag) as TaskDispatcher kind 5 saves and restores them; the served runtime keeps these private.
package app.slots;

public final class Owner {
    public Slot slot;
    public boolean flag;
}
