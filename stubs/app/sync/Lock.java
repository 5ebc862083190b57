// Stand-in: a library lock released before a worker's permit counter is touched (TaskDispatcher kind 3; library not identified): release only.
package app.sync;

public interface Lock {
    void release();
}
