/*
 * Holds a saved list, result and label for countPlaylistEntries on the captured PlaylistImporter;
 * r stores the result, sets label's sign bit and calls it again with the importer and this object.
 */
package app.sync4;

import app.importer.PlaylistImporter;

import java.util.ArrayList;

public final class SettingsResumeD extends qa.c_2 {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final PlaylistImporter this$0;

    public SettingsResumeD(PlaylistImporter playlistImporter, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = playlistImporter;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistImporter.countPlaylistEntries(this.this$0, null, null, this);
    }
}
