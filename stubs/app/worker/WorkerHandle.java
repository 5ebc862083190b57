// Stand-in: the holder of a worker's control word (TaskDispatcher kind 3; library not identified).
package app.worker;

public final class WorkerHandle {
    public final app.sync.ControlState state = new app.sync.ControlState();
}
