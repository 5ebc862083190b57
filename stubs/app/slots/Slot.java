// Stand-in: a ComposerImpl-private slot reader (TaskDispatcher kind 5), a shape only: the served runtime keeps it private.
package app.slots;

public final class Slot {
}
