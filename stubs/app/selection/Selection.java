// Stand-in: a ComposerImpl-private selection (TaskDispatcher kind 5), a shape only: the served runtime keeps it private.
package app.selection;

public final class Selection {
}
