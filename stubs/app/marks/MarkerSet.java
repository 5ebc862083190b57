// Stand-in: a ComposerImpl-private marker set (TaskDispatcher kind 5), a shape only: the served runtime keeps it private.
package app.marks;

public final class MarkerSet {
}
