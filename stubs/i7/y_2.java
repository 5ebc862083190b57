// Stand-in: androidx.room.RoomOpenDelegate.ValidationResult, built as (message, valid); g4.g_2 turns it into the real one.
package i7;

public final class y_2 {
    public final String message;
    public final boolean valid;

    public y_2(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }

    // The same R8 name is an int sink in app.player.core.TypedDelegate (kind 6): y_2() and a(value) = add.
    public final java.util.ArrayList<Integer> ints = new java.util.ArrayList<>();

    public y_2() { this(null, true); }

    public void a(int value) { ints.add(value); }
}
