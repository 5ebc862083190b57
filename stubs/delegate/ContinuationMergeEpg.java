// Stand-in: androidx.room.RoomOpenDelegate under an invented name (what createOpenHelper returns).
package delegate;

public abstract class ContinuationMergeEpg extends androidx.room.RoomOpenDelegate {
    protected ContinuationMergeEpg(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
