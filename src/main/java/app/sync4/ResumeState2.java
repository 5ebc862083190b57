/*
 * Holds an immutable snapshot of a resumable spill job: its source, spill file path, offset,
 * generation and status. It uses value equality over all five fields, and those fields match the
 * keys that SpillState writes to preferences.
 */
package app.sync4;

import java.util.Objects;

public final class ResumeState2 {
    public final int offset;
    public final String sourceId;
    public final String spillPath;
    public final long generation;
    public final String status;

    /**
     * The parameter order differs from the field order, because offset and generation come before
     * the strings.
     */
    public ResumeState2(int offset, long generation, String sourceId, String spillPath, String status) {
        this.sourceId = sourceId;
        this.spillPath = spillPath;
        this.offset = offset;
        this.generation = generation;
        this.status = status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumeState2)) {
            return false;
        }
        ResumeState2 resumeState2 = (ResumeState2) obj;
        return Objects.equals(this.sourceId, resumeState2.sourceId) && Objects.equals(this.spillPath, resumeState2.spillPath) && this.offset == resumeState2.offset && this.generation == resumeState2.generation && Objects.equals(this.status, resumeState2.status);
    }

    public int hashCode() {
        // sourceId, spillPath and status must be non-null here because each one is hashed
        // directly. equals, by contrast, uses Objects.equals and accepts nulls.
        int result = this.sourceId.hashCode();
        return (((((((result * 31) + this.spillPath.hashCode()) * 31) + this.offset) * 31) + Long.hashCode(this.generation)) * 31) + this.status.hashCode();
    }

    public String toString() {
        // The printed name is ResumeState and not the class name.
        return "ResumeState(sourceId=" + this.sourceId + ", spillPath=" + this.spillPath + ", offset=" + this.offset + ", generation=" + this.generation + ", status=" + this.status + ")";
    }
}
