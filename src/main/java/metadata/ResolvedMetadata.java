package metadata;

import java.util.List;

/** The same home capabilities under the name HomeMediaSnapshot imports. */
public class ResolvedMetadata extends app.metadata.ResolvedMetadata {
    public ResolvedMetadata(List<String> sourceIds) {
        super(sourceIds);
    }
}
