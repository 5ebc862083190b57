/*
 * The successful PlaybackItem variant, wrapping one ResolvedPlaybackSource; toString labels it
 * Ok(resolved=...).
 */
package app.sources;

public final class ResolvedResult extends PlaybackItem {
    public final ResolvedPlaybackSource resolved;

    /**
     * The argument is not null-checked. A null value is stored and equals still works, but
     * hashCode then throws NullPointerException.
     */
    public ResolvedResult(ResolvedPlaybackSource resolvedPlaybackSource) {
        this.resolved = resolvedPlaybackSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedResult)) {
            return false;
        }
        ResolvedResult resolvedResult = (ResolvedResult) obj;
        return ya.j_2.a(this.resolved, resolvedResult.resolved);
    }

    @Override
    public final int hashCode() {
        return this.resolved.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ok(resolved=");
        sb.append(this.resolved);
        sb.append(")");
        return sb.toString();
    }
}
