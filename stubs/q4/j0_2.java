// Stand-in: Media3 PlaybackException under its R8 name; L = errorCode. of() re-raises a real one with the same message, cause and code.
package q4;

import androidx.media3.common.PlaybackException;

public class j0_2 extends PlaybackException {
    public final int L;

    public j0_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
        L = errorCode;
    }

    public static j0_2 of(PlaybackException e) {
        if (e instanceof j0_2) return (j0_2) e;
        j0_2 copy = new j0_2(e.getMessage(), e.getCause(), e.errorCode);
        copy.setStackTrace(e.getStackTrace());
        return copy;
    }
}
