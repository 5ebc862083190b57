/*
 * Successful import outcome holding a generation number, channel and programme counts, and a parse
 * duration in milliseconds; all four fields decide equality and hashing and appear in the printed
 * form.
 */
package app.epg;

import util.StringBuilderHelper;

public final class ImportSuccess extends ImportResult {

    public final long generation;

    public final int channels;

    public final int programmes;

    public final long parseMs;

    /**
     * The argument order differs from the field order: the two counts come first, then generation
     * and parseMs.
     */
    public ImportSuccess(int channels, int programmes, long generation, long parseMs) {
        this.generation = generation;
        this.channels = channels;
        this.programmes = programmes;
        this.parseMs = parseMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportSuccess)) {
            return false;
        }
        ImportSuccess other = (ImportSuccess) obj;
        if (this.generation != other.generation) {
            return false;
        }
        if (this.channels != other.channels) {
            return false;
        }
        if (this.programmes != other.programmes) {
            return false;
        }
        return this.parseMs == other.parseMs;
    }

    @Override
    public int hashCode() {
        // Generation's hash seeds the fold, channels and programmes then go through mixHash with
        // factor 31, and parseMs's hash is added last without a final multiply.
        int hash = Long.hashCode(this.generation) * 31;
        hash = StringBuilderHelper.mixHash(this.channels, hash, 31);
        hash = StringBuilderHelper.mixHash(this.programmes, hash, 31);
        return Long.hashCode(this.parseMs) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Success(generation=").append(this.generation)
                .append(", channels=").append(this.channels)
                .append(", programmes=").append(this.programmes).append(", parseMs=");
        // appendAndBuild is given parseMs and the closing parenthesis to complete the text begun
        // above.
        return StringBuilderHelper.appendAndBuild(this.parseMs, ")", builder);
    }

}
