/*
 * Holds the state of a PlaylistImporter.importPlaylist call across suspensions: the strings, file,
 * source entity, import plan and stats it works on, five long counters and two flags. r stores the
 * resumed value and re-enters importPlaylist with this frame as its last argument.
 */
package app.sync4;

import app.db.SourceEntity;
import app.importer.PlaylistImporter;

import java.io.File;

public final class ApplyUpdateContinuation extends qa.c_2 {
    public String L$0;
    public String L$1;
    public File L$2;
    public Long L$3;
    public String L$4;
    public SourceEntity L$5;
    public xa.c_2 L$6;
    public Object L$7;
    public ImportPlan L$8;
    public ImportStats L$9;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public Object result;
    public int label;
    public final PlaylistImporter this$0;

    public ApplyUpdateContinuation(PlaylistImporter playlistImporter, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = playlistImporter;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the sign bit changes, and the low bits that hold the resume point stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importPlaylist(null, null, null, null, 0L, null, null, null, null, 0L, false, false, this);
    }
}
