// Stand-in: androidx.room.RoomOpenDelegate.ValidationResult, built as (message, valid); g4.g_2 turns it into the real one.
package i7;

public final class y_2 {
    public final String message;
    public final boolean valid;

    public y_2(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
