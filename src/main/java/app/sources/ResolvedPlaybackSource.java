/*
 * Pairs a channel with the stream URL chosen for it and the source record it belongs to. All three
 * parts must be non-null, and equality and hash cover all of them.
 */
package app.sources;

import app.db.ChannelEntity;
import app.db.SourceEntity;
import strings.StringBuilderHelper;

public final class ResolvedPlaybackSource {
    public final ChannelEntity channel;
    public final String streamUrl;
    public final SourceEntity source;

    public ResolvedPlaybackSource(ChannelEntity channel, String streamUrl, SourceEntity sourceEntity) {
        // All three checks run before any field is assigned, so hashCode and toString can use the
        // fields without null handling.
        ya.j_2.e("channel", channel);
        ya.j_2.e("streamUrl", streamUrl);
        ya.j_2.e("source", sourceEntity);
        this.channel = channel;
        this.streamUrl = streamUrl;
        this.source = sourceEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedPlaybackSource)) {
            return false;
        }
        ResolvedPlaybackSource resolvedPlaybackSource = (ResolvedPlaybackSource) obj;
        if (!ya.j_2.a(this.channel, resolvedPlaybackSource.channel)) {
            return false;
        }
        if (!ya.j_2.a(this.streamUrl, resolvedPlaybackSource.streamUrl)) {
            return false;
        }
        return ya.j_2.a(this.source, resolvedPlaybackSource.source);
    }

    @Override
    public final int hashCode() {
        // Combines the channel, streamUrl and source hashes, the same fields equals compares.
        return this.source.hashCode() + StringBuilderHelper.mixHash(this.channel.hashCode() * 31, 31, this.streamUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedPlaybackSource(channel=");
        sb.append(this.channel);
        sb.append(", streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
