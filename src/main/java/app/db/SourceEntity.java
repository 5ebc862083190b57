/*
 * Holds one content source row: its identity and display name, its origin, a reference to its
 * secret, credential and import status, counts, the active generation, the last error and diff
 * summary, a catalogue fingerprint and a UI audience tag. Instances are immutable, and copy and
 * the mask constructor build new ones. In both, bit k of defaultsMask refers to the k-th parameter
 * of the primary constructor, counting sourceId as bit 0. equals and toString cover all twenty
 * fields. hashCode dereferences sourceId and uiAudience directly, so both must be non-null.
 */
package app.db;

import app.progress.ProgressIndicator;
import app.text.StringBuilderHelper;

public final class SourceEntity {
    public final int catalogEntryCount;
    public final String catalogInputFingerprint;
    public final int channelCount;
    public final boolean protectedFlag;
    public final long activeGeneration;
    public final String credentialsStatus;
    public final String displayName;
    public final long importedAt;
    public final String importStatus;
    public final String lastDiffSummary;
    /**
     * Null when no import time is recorded; the mask constructor also sets it null when bit 0x8000
     * is set.
     */
    public final Long lastImportMs;
    public final String originHint;
    public final String originKind;
    public final String secretRef;
    public final String sourceId;
    public final String sourceReferenceHash;
    public final String sourceType;
    public final long updatedAt;
    public final String uiAudience;
    public final String lastError;

    /**
     * Stores each argument as given; no field is checked or normalised here.
     */
    public SourceEntity(String sourceId, String displayName, String sourceType, String sourceReferenceHash, String originKind, String originHint, String secretRef, boolean protectedFlag, String credentialsStatus, long importedAt, long updatedAt, int channelCount, String importStatus, long activeGeneration, String lastError, Long lastImportMs, String lastDiffSummary, String catalogInputFingerprint, int catalogEntryCount, String uiAudience) {
        this.sourceId = sourceId;
        this.displayName = displayName;
        this.sourceType = sourceType;
        this.sourceReferenceHash = sourceReferenceHash;
        this.originKind = originKind;
        this.originHint = originHint;
        this.secretRef = secretRef;
        this.protectedFlag = protectedFlag;
        this.credentialsStatus = credentialsStatus;
        this.importedAt = importedAt;
        this.updatedAt = updatedAt;
        this.channelCount = channelCount;
        this.importStatus = importStatus;
        this.activeGeneration = activeGeneration;
        this.lastError = lastError;
        this.lastImportMs = lastImportMs;
        this.lastDiffSummary = lastDiffSummary;
        this.catalogInputFingerprint = catalogInputFingerprint;
        this.catalogEntryCount = catalogEntryCount;
        this.uiAudience = uiAudience;
    }

    // Each set bit of defaultsMask keeps the source's value instead of the given one.
    public static SourceEntity copy(SourceEntity source, String sourceId, String displayName, String sourceType, String originHint, String secretRef, boolean protectedFlag, long updatedAt, int channelCount, String importStatus, long activeGeneration, Long lastImportMs, String lastDiffSummary, String catalogInputFingerprint, int catalogEntryCount, String uiAudience, int defaultsMask) {
        // Bit numbering follows the primary constructor: 1 is sourceId, 2 displayName, 4
        // sourceType, and so on up to 0x80000 for uiAudience.
        String newSourceId = (defaultsMask & 1) != 0 ? source.sourceId : sourceId;
        String newDisplayName = (defaultsMask & 2) != 0 ? source.displayName : displayName;
        String newSourceType = (defaultsMask & 4) != 0 ? source.sourceType : sourceType;
        // Bits 0x8, 0x10 and 0x200 are not tested. sourceReferenceHash, originKind and importedAt
        // are always taken from source, and copy has no parameter for them.
        String newSourceReferenceHash = source.sourceReferenceHash;
        String newOriginKind = source.originKind;
        String newOriginHint = (defaultsMask & 0x20) != 0 ? source.originHint : originHint;
        String newSecretRef = (defaultsMask & 0x40) != 0 ? source.secretRef : secretRef;
        boolean newProtectedFlag = (defaultsMask & 0x80) != 0 ? source.protectedFlag : protectedFlag;
        // credentialsStatus has no parameter either. Without bit 0x100 it resets to "OK"; with
        // that bit, the source's status is kept.
        String newCredentialsStatus = (defaultsMask & 0x100) != 0 ? source.credentialsStatus : "OK";
        long newImportedAt = source.importedAt;
        // updatedAt, channelCount, importStatus and activeGeneration follow the usual rule: they
        // take the given value unless their bit (0x400, 0x800, 0x1000 or 0x2000) is set.
        long newUpdatedAt = (defaultsMask & 0x400) != 0 ? source.updatedAt : updatedAt;
        int newChannelCount = (defaultsMask & 0x800) != 0 ? source.channelCount : channelCount;
        String newImportStatus = (defaultsMask & 0x1000) != 0 ? source.importStatus : importStatus;
        long newActiveGeneration = (defaultsMask & 0x2000) != 0 ? source.activeGeneration : activeGeneration;
        // lastError likewise resets to null unless bit 0x4000 keeps the source's value.
        String newLastError = (defaultsMask & 0x4000) != 0 ? source.lastError : null;
        Long newLastImportMs = (defaultsMask & 0x8000) != 0 ? source.lastImportMs : lastImportMs;
        String newLastDiffSummary = (defaultsMask & 0x10000) != 0 ? source.lastDiffSummary : lastDiffSummary;
        String newCatalogInputFingerprint = (defaultsMask & 0x20000) != 0 ? source.catalogInputFingerprint : catalogInputFingerprint;
        int newCatalogEntryCount = (defaultsMask & 0x40000) != 0 ? source.catalogEntryCount : catalogEntryCount;
        String newUiAudience = (defaultsMask & 0x80000) != 0 ? source.uiAudience : uiAudience;
        // Example: mask 0x2001 keeps the source's sourceId and activeGeneration. Every other
        // maskable field comes from the arguments, with credentialsStatus set to "OK" and
        // lastError to null.
        return new SourceEntity(newSourceId, newDisplayName, newSourceType, newSourceReferenceHash, newOriginKind, newOriginHint, newSecretRef, newProtectedFlag, newCredentialsStatus, newImportedAt, newUpdatedAt, newChannelCount, newImportStatus, newActiveGeneration, newLastError, newLastImportMs, newLastDiffSummary, newCatalogInputFingerprint, newCatalogEntryCount, newUiAudience);
    }

    /**
     * These getters return the stored field unchanged.
     */
    public final int getCatalogEntryCount() {
        return this.catalogEntryCount;
    }

    public final String getCatalogInputFingerprint() {
        return this.catalogInputFingerprint;
    }

    public final int getChannelCount() {
        return this.channelCount;
    }

    /**
     * copy always carries importedAt over from its source, so every copy reports the import time
     * of the entity it came from.
     */
    public final long getImportedAt() {
        return this.importedAt;
    }

    /**
     * Identity is checked first; anything that is not a SourceEntity, null included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceEntity)) {
            return false;
        }
        SourceEntity sourceEntity = (SourceEntity) obj;
        // All twenty fields must match. protectedFlag, importedAt, updatedAt, channelCount,
        // activeGeneration and catalogEntryCount compare as primitives, the rest through ya.j_2.a.
        if (!ya.j_2.a(this.sourceId, sourceEntity.sourceId) || !ya.j_2.a(this.displayName, sourceEntity.displayName) || !ya.j_2.a(this.sourceType, sourceEntity.sourceType) || !ya.j_2.a(this.sourceReferenceHash, sourceEntity.sourceReferenceHash) || !ya.j_2.a(this.originKind, sourceEntity.originKind) || !ya.j_2.a(this.originHint, sourceEntity.originHint) || !ya.j_2.a(this.secretRef, sourceEntity.secretRef) || this.protectedFlag != sourceEntity.protectedFlag || !ya.j_2.a(this.credentialsStatus, sourceEntity.credentialsStatus) || this.importedAt != sourceEntity.importedAt || this.updatedAt != sourceEntity.updatedAt || this.channelCount != sourceEntity.channelCount || !ya.j_2.a(this.importStatus, sourceEntity.importStatus) || this.activeGeneration != sourceEntity.activeGeneration || !ya.j_2.a(this.lastError, sourceEntity.lastError) || !ya.j_2.a(this.lastImportMs, sourceEntity.lastImportMs) || !ya.j_2.a(this.lastDiffSummary, sourceEntity.lastDiffSummary) || !ya.j_2.a(this.catalogInputFingerprint, sourceEntity.catalogInputFingerprint) || this.catalogEntryCount != sourceEntity.catalogEntryCount || !ya.j_2.a(this.uiAudience, sourceEntity.uiAudience)) {
            return false;
        }
        return true;
    }

    public final String getLastDiffSummary() {
        return this.lastDiffSummary;
    }

    public final Long getLastImportMs() {
        return this.lastImportMs;
    }

    public final boolean getProtectedFlag() {
        return this.protectedFlag;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with factor 31, starting from sourceId.
        // originHint, secretRef, lastError, lastImportMs, lastDiffSummary and
        // catalogInputFingerprint are treated as nullable and count as 0 when null.
        int hash = StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(this.sourceId.hashCode() * 31, 31, this.displayName), 31, this.sourceType), 31, this.sourceReferenceHash), 31, this.originKind);
        String originHint = this.originHint;
        int hash2 = (hash + (originHint == null ? 0 : originHint.hashCode())) * 31;
        String secretRef = this.secretRef;
        int hash3 = StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithBoolean((hash2 + (secretRef == null ? 0 : secretRef.hashCode())) * 31, 31, this.protectedFlag), 31, this.credentialsStatus), 31, this.importedAt), 31, this.updatedAt);
        int hash4 = StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithInt(this.channelCount, hash3, 31), 31, this.importStatus), 31, this.activeGeneration);
        String lastError = this.lastError;
        int hash5 = (hash4 + (lastError == null ? 0 : lastError.hashCode())) * 31;
        Long lastImportMs = this.lastImportMs;
        int hash6 = (hash5 + (lastImportMs == null ? 0 : lastImportMs.hashCode())) * 31;
        String lastDiffSummary = this.lastDiffSummary;
        int hash7 = (hash6 + (lastDiffSummary == null ? 0 : lastDiffSummary.hashCode())) * 31;
        String catalogInputFingerprint = this.catalogInputFingerprint;
        int hash8 = (hash7 + (catalogInputFingerprint != null ? catalogInputFingerprint.hashCode() : 0)) * 31;
        // uiAudience is added last, with no further multiply.
        return this.uiAudience.hashCode() + StringBuilderHelper.hashWithInt(this.catalogEntryCount, hash8, 31);
    }

    public final String toString() {
        // Prints every field as name=value in constructor order, secretRef included, between
        // SourceEntity( and ).
        StringBuilder builder = StringBuilderHelper.startBuilder("SourceEntity(sourceId=", this.sourceId, ", displayName=", this.displayName, ", sourceType=");
        StringBuilderHelper.appendAll(builder, this.sourceType, ", sourceReferenceHash=", this.sourceReferenceHash, ", originKind=");
        StringBuilderHelper.appendAll(builder, this.originKind, ", originHint=", this.originHint, ", secretRef=");
        builder.append(this.secretRef);
        builder.append(", protectedFlag=");
        builder.append(this.protectedFlag);
        builder.append(", credentialsStatus=");
        builder.append(this.credentialsStatus);
        builder.append(", importedAt=");
        builder.append(this.importedAt);
        // appendLabeledLong writes updatedAt between its label and the channelCount label, whose
        // value the next line supplies.
        ProgressIndicator.appendLabeledLong(builder, ", updatedAt=", this.updatedAt, ", channelCount=");
        builder.append(this.channelCount);
        builder.append(", importStatus=");
        builder.append(this.importStatus);
        builder.append(", activeGeneration=");
        builder.append(this.activeGeneration);
        builder.append(", lastError=");
        builder.append(this.lastError);
        builder.append(", lastImportMs=");
        builder.append(this.lastImportMs);
        builder.append(", lastDiffSummary=");
        builder.append(this.lastDiffSummary);
        builder.append(", catalogInputFingerprint=");
        builder.append(this.catalogInputFingerprint);
        builder.append(", catalogEntryCount=");
        builder.append(this.catalogEntryCount);
        builder.append(", uiAudience=");
        builder.append(this.uiAudience);
        builder.append(")");
        return builder.toString();
    }

    // credentialsStatus starts as "OK" and lastError as null; the mask bits pick the other defaults.
    public SourceEntity(String sourceId, String displayName, String sourceType, String sourceReferenceHash, String originKind, String originHint, String secretRef, boolean protectedFlag, long importedAt, long updatedAt, int channelCount, String importStatus, long activeGeneration, Long lastImportMs, String lastDiffSummary, String catalogInputFingerprint, int catalogEntryCount, int defaultsMask) {
        // Unlike copy, this constructor only resets values. Bits 0x8000, 0x10000 and 0x20000 set
        // lastImportMs, lastDiffSummary and catalogInputFingerprint to null, and bit 0x40000 sets
        // catalogEntryCount to 0. uiAudience has no parameter: it is "USER" when bit 0x80000 is
        // set and "LAB_QA" otherwise. No other bits are read. So mask 0x80000 gives USER with
        // everything else as passed, and mask 0 gives LAB_QA.
        this(sourceId, displayName, sourceType, sourceReferenceHash, originKind, originHint, secretRef, protectedFlag, "OK", importedAt, updatedAt, channelCount, importStatus, activeGeneration, null, (defaultsMask & 0x8000) != 0 ? null : lastImportMs, (defaultsMask & 0x10000) != 0 ? null : lastDiffSummary, (defaultsMask & 0x20000) != 0 ? null : catalogInputFingerprint, (defaultsMask & 0x40000) != 0 ? 0 : catalogEntryCount, (defaultsMask & 0x80000) != 0 ? "USER" : "LAB_QA");
    }
}
