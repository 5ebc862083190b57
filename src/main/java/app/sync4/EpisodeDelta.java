/*
 * Immutable set of nine int counters with value-based equals, hashCode and toString. The one
 * constructor takes five counters plus a bitmask that can zero them, and it sets sourceCandidates
 * to either 268522 or 0. SyncStats builds its default delta through this same constructor.
 */
package app.sync4;

import app.util.MiscUtils;
import app.text.StringBuilderHelper;

public final class EpisodeDelta {
    public final int activeAfter;
    public final int activeBefore;
    public final int cascadeExplained;
    public final int duplicateCollapsed;
    public final int expectedUnique;
    public final int inserted;
    public final int orphanAfter;
    public final int persistedBefore;
    public final int sourceCandidates;

    /**
     * defaults is a mask in which each set bit replaces one value with 0. Bit 1 decides
     * sourceCandidates: clear gives 268522, set gives 0. Bits 2, 4, 8, 64 and 512 zero expectedUnique,
     * persistedBefore, activeBefore, activeAfter and cascadeExplained. For example, mask 1023 sets all of these bits, so every field is 0, while mask 0
     * keeps all arguments and sourceCandidates is 268522.
     */
    public EpisodeDelta(int expectedUnique, int persistedBefore, int activeBefore, int activeAfter, int cascadeExplained, int defaults) {
        int i7 = defaults & 1;
        // No parameter feeds sourceCandidates, so its only possible values are 268522 and 0.
        int i8 = i7 != 0 ? 0 : 268522;
        // The arguments are overwritten in place before any field is set, so the assignments below
        // read the masked values.
        expectedUnique = (defaults & 2) != 0 ? 0 : expectedUnique;
        persistedBefore = (defaults & 4) != 0 ? 0 : persistedBefore;
        activeBefore = (defaults & 8) != 0 ? 0 : activeBefore;
        activeAfter = (defaults & 64) != 0 ? 0 : activeAfter;
        cascadeExplained = (defaults & 512) != 0 ? 0 : cascadeExplained;
        this.sourceCandidates = i8;
        this.expectedUnique = expectedUnique;
        this.persistedBefore = persistedBefore;
        this.activeBefore = activeBefore;
        // inserted, orphanAfter and duplicateCollapsed have no parameter, so they are 0 in every
        // instance.
        this.inserted = 0;
        this.activeAfter = activeAfter;
        this.orphanAfter = 0;
        this.duplicateCollapsed = 0;
        this.cascadeExplained = cascadeExplained;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeDelta)) {
            return false;
        }
        EpisodeDelta episodeDelta = (EpisodeDelta) obj;
        // Only the resulting values are compared, so the mask is not part of identity: (1,0,0,0,0,
        // mask 2) equals (9,0,0,0,0, mask 2) and also (0,0,0,0,0, mask 0), since all three store
        // expectedUnique 0 and sourceCandidates 268522.
        return this.sourceCandidates == episodeDelta.sourceCandidates && this.expectedUnique == episodeDelta.expectedUnique && this.persistedBefore == episodeDelta.persistedBefore && this.activeBefore == episodeDelta.activeBefore && this.inserted == episodeDelta.inserted && this.activeAfter == episodeDelta.activeAfter && this.orphanAfter == episodeDelta.orphanAfter && this.duplicateCollapsed == episodeDelta.duplicateCollapsed && this.cascadeExplained == episodeDelta.cascadeExplained;
    }

    public final int hashCode() {
        // Folds the fields in the order toString prints them, starting from sourceCandidates * 31;
        // the constant 0 mixed in between inserted and activeAfter sits where toString prints the
        // literal skippedNoSeries=0.
        return Integer.hashCode(this.cascadeExplained) + StringBuilderHelper.mixHash(this.duplicateCollapsed, StringBuilderHelper.mixHash(this.orphanAfter, StringBuilderHelper.mixHash(this.activeAfter, StringBuilderHelper.mixHash(0, StringBuilderHelper.mixHash(this.inserted, StringBuilderHelper.mixHash(this.activeBefore, StringBuilderHelper.mixHash(this.persistedBefore, StringBuilderHelper.mixHash(this.expectedUnique, Integer.hashCode(this.sourceCandidates) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder buildIntsAndStrings = MiscUtils.buildIntsAndStrings(this.sourceCandidates, this.expectedUnique, "EpisodeDelta(sourceCandidates=", ", expectedUnique=", ", persistedBefore=");
        StringBuilderHelper.appendIntFields(buildIntsAndStrings, this.persistedBefore, ", activeBefore=", this.activeBefore, ", inserted=");
        // skippedNoSeries=0 is fixed text inside the label and is not backed by any field.
        StringBuilderHelper.appendIntFields(buildIntsAndStrings, this.inserted, ", skippedNoSeries=0, activeAfter=", this.activeAfter, ", orphanAfter=");
        StringBuilderHelper.appendIntFields(buildIntsAndStrings, this.orphanAfter, ", duplicateCollapsed=", this.duplicateCollapsed, ", cascadeExplained=");
        return StringBuilderHelper.appendIntSuffix(buildIntsAndStrings, this.cascadeExplained, ")");
    }
}
