/*
 * A PlaybackItem holding only a text message. Equality and hash follow the message, and toString
 * prints Missing(message=...).
 */
package app.sources;

import strings.StringBuilderHelper;

public final class MissingResult extends PlaybackItem {
    public final String message;

    public MissingResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingResult)) {
            return false;
        }
        MissingResult missingResult = (MissingResult) obj;
        return ya.j_2.a(this.message, missingResult.message);
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check message. A null message makes hashCode throw
        // NullPointerException, while equals still compares it.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concatThreeStrings("Missing(message=", this.message, ")");
    }
}
