package app.metadata;

import java.util.List;

/** The home screen's capabilities: the sources whose media (movies, series) the home rows show. */
public class ResolvedMetadata {
    public final List<String> sourceIds;

    public ResolvedMetadata(List<String> sourceIds) {
        this.sourceIds = sourceIds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolvedMetadata && sourceIds.equals(((ResolvedMetadata) other).sourceIds);
    }

    @Override
    public int hashCode() {
        return sourceIds.hashCode();
    }
}
