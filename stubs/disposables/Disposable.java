// Stand-in: activity-compose's OnBackInstance as the back callback's state holds it (dispose = cancel).
package disposables;

public interface Disposable {
    void dispose();
}
