/*
 * Marker interface: a Future that adds no members of its own.
 */
package app.ui;

import java.util.concurrent.Future;

public interface TrackedFuture extends Future {
}
