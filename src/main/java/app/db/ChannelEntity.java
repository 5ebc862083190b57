/*
 * Immutable value type for one channel row: a long internalId, sixteen String fields and an int
 * sortOrder, with value equality, hashing and a readable dump. The main constructor passes each
 * required String to j_2.e with its field name before storing anything. The shorter constructor
 * fills the later fields with defaults and delegates to the main one. The static copy rebuilds an
 * entity with up to three fields swapped under a bit mask. equals, hashCode and toString all visit
 * the fields in declaration order, so a new field has to be added to all three.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class ChannelEntity {
    /**
     * Row key and the first field equals compares, so rows with different keys fail on one long
     * comparison; the shorter constructor replaces it with 0 when mask bit 1 is set.
     */
    public final long internalId;
    public final String sourceId;
    public final String stableChannelKey;
    /**
     * tvgId, logoUrl and groupTitle are the only String fields never passed to j_2.e, and hashCode
     * counts each of them as 0 when null.
     */
    public final String tvgId;
    public final String name;
    public final String normalizedName;
    public final String urlFingerprint;
    public final String contentFingerprint;
    /**
     * copy replaces this with its fingerprint argument unless mask bit 256 is set.
     */
    public final String streamSecretRef;
    public final String logoUrl;
    /**
     * copy replaces this with its newName argument unless mask bit 1024 is set.
     */
    public final String groupTitle;
    /**
     * copy replaces this with its newSort argument unless mask bit 2048 is set.
     */
    public final int sortOrder;
    public final String searchNameNorm;
    /**
     * The shorter constructor forces this to "LIVE" when mask bit 8192 is set.
     */
    public final String contentKind;
    public final String nativeStreamId;
    public final String nativeCategoryId;
    public final String containerExtension;
    public final String catalogAuthority;

    /**
     * The thirteen required Strings go to j_2.e with their names before any field is assigned;
     * tvgId, logoUrl, groupTitle and the two primitives skip that step.
     */
    public ChannelEntity(long internalId, String sourceId, String stableChannelKey, String tvgId, String name, String normalizedName, String urlFingerprint, String contentFingerprint, String streamSecretRef, String logoUrl, String groupTitle, int sortOrder, String searchNameNorm, String contentKind, String nativeStreamId, String nativeCategoryId, String containerExtension, String catalogAuthority) {
        j_2.e("sourceId", sourceId);
        j_2.e("stableChannelKey", stableChannelKey);
        j_2.e("name", name);
        j_2.e("normalizedName", normalizedName);
        j_2.e("urlFingerprint", urlFingerprint);
        j_2.e("contentFingerprint", contentFingerprint);
        j_2.e("streamSecretRef", streamSecretRef);
        j_2.e("searchNameNorm", searchNameNorm);
        j_2.e("contentKind", contentKind);
        j_2.e("nativeStreamId", nativeStreamId);
        j_2.e("nativeCategoryId", nativeCategoryId);
        j_2.e("containerExtension", containerExtension);
        j_2.e("catalogAuthority", catalogAuthority);
        this.internalId = internalId;
        this.sourceId = sourceId;
        this.stableChannelKey = stableChannelKey;
        this.tvgId = tvgId;
        this.name = name;
        this.normalizedName = normalizedName;
        this.urlFingerprint = urlFingerprint;
        this.contentFingerprint = contentFingerprint;
        this.streamSecretRef = streamSecretRef;
        this.logoUrl = logoUrl;
        this.groupTitle = groupTitle;
        this.sortOrder = sortOrder;
        this.searchNameNorm = searchNameNorm;
        this.contentKind = contentKind;
        this.nativeStreamId = nativeStreamId;
        this.nativeCategoryId = nativeCategoryId;
        this.containerExtension = containerExtension;
        this.catalogAuthority = catalogAuthority;
    }

    /**
     * Identity returns true at once; otherwise the argument must be a ChannelEntity whose fields
     * match in declaration order, with primitives compared by != and references through j_2.a,
     * returning false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEntity)) {
            return false;
        }
        ChannelEntity channelEntity = (ChannelEntity) obj;
        if (this.internalId != channelEntity.internalId) {
            return false;
        }
        if (!j_2.a(this.sourceId, channelEntity.sourceId)) {
            return false;
        }
        if (!j_2.a(this.stableChannelKey, channelEntity.stableChannelKey)) {
            return false;
        }
        if (!j_2.a(this.tvgId, channelEntity.tvgId)) {
            return false;
        }
        if (!j_2.a(this.name, channelEntity.name)) {
            return false;
        }
        if (!j_2.a(this.normalizedName, channelEntity.normalizedName)) {
            return false;
        }
        if (!j_2.a(this.urlFingerprint, channelEntity.urlFingerprint)) {
            return false;
        }
        if (!j_2.a(this.contentFingerprint, channelEntity.contentFingerprint)) {
            return false;
        }
        if (!j_2.a(this.streamSecretRef, channelEntity.streamSecretRef)) {
            return false;
        }
        if (!j_2.a(this.logoUrl, channelEntity.logoUrl)) {
            return false;
        }
        if (!j_2.a(this.groupTitle, channelEntity.groupTitle)) {
            return false;
        }
        if (this.sortOrder != channelEntity.sortOrder) {
            return false;
        }
        if (!j_2.a(this.searchNameNorm, channelEntity.searchNameNorm)) {
            return false;
        }
        if (!j_2.a(this.contentKind, channelEntity.contentKind)) {
            return false;
        }
        if (!j_2.a(this.nativeStreamId, channelEntity.nativeStreamId)) {
            return false;
        }
        if (!j_2.a(this.nativeCategoryId, channelEntity.nativeCategoryId)) {
            return false;
        }
        if (!j_2.a(this.containerExtension, channelEntity.containerExtension)) {
            return false;
        }
        if (!j_2.a(this.catalogAuthority, channelEntity.catalogAuthority)) {
            return false;
        }
        return true;
    }

    /**
     * A set mask bit keeps origin's value and a clear bit takes the argument: 256 for
     * streamSecretRef from fingerprint, 1024 for groupTitle from newName, 2048 for sortOrder from
     * newSort. Example: mask 2304 (256 + 2048) keeps the secret ref and sort order and sets
     * groupTitle to newName; mask 0 replaces all three. Other bits have no effect.
     */
    public static ChannelEntity copy(ChannelEntity origin, String fingerprint, String newName, int newSort, int mask) {
        long internalId = origin.internalId;
        String cid = origin.sourceId;
        String channelKey = origin.stableChannelKey;
        // Go by the field each local reads, not by its name; every local is passed back in the
        // constructor slot of the field it came from, so this one carries tvgId.
        String logoUrl = origin.tvgId;
        String stableChannelKey = origin.name;
        String normalizedOld = origin.normalizedName;
        String normalizedNew = origin.urlFingerprint;
        String contentFingerprint = origin.contentFingerprint;
        String secretRef = (mask & 256) != 0 ? origin.streamSecretRef : fingerprint;
        String logo = origin.logoUrl;
        String group = (mask & 1024) != 0 ? origin.groupTitle : newName;
        int sort = (mask & 2048) != 0 ? origin.sortOrder : newSort;
        String searchNorm = origin.searchNameNorm;
        String cidOld = origin.contentKind;
        String streamId = origin.nativeStreamId;
        String categoryId = origin.nativeCategoryId;
        String extension = origin.containerExtension;
        String cid2 = origin.catalogAuthority;
        // These calls repeat the constructor's j_2.e calls on the same values; secretRef is the
        // only checked value that can come from an argument instead of origin.
        j_2.e("sourceId", cid);
        j_2.e("stableChannelKey", channelKey);
        j_2.e("name", stableChannelKey);
        j_2.e("normalizedName", normalizedOld);
        j_2.e("urlFingerprint", normalizedNew);
        j_2.e("contentFingerprint", contentFingerprint);
        j_2.e("streamSecretRef", secretRef);
        j_2.e("searchNameNorm", searchNorm);
        j_2.e("contentKind", cidOld);
        j_2.e("nativeStreamId", streamId);
        j_2.e("nativeCategoryId", categoryId);
        j_2.e("containerExtension", extension);
        j_2.e("catalogAuthority", cid2);
        return new ChannelEntity(internalId, cid, channelKey, logoUrl, stableChannelKey, normalizedOld, normalizedNew, contentFingerprint, secretRef, logo, group, sort, searchNorm, cidOld, streamId, categoryId, extension, cid2);
    }

    /**
     * Starts from Long.hashCode(internalId) * 31 and folds every field in declaration order with
     * multiplier 31. Required Strings go through StringBuilderHelper, and the three nullable
     * Strings are folded inline with null counted as 0. catalogAuthority's hash is added last with
     * no further multiply.
     */
    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.hashString(StringBuilderHelper.hashString(Long.hashCode(this.internalId) * 31, 31, this.sourceId), 31, this.stableChannelKey);
        String tvgId = this.tvgId;
        // tvgId is added to the running value before it is multiplied by 31; the helper then folds
        // name through streamSecretRef.
        int hash2 = StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString((hash + (tvgId == null ? 0 : tvgId.hashCode())) * 31, 31, this.name), 31, this.normalizedName), 31, this.urlFingerprint), 31, this.contentFingerprint), 31, this.streamSecretRef);
        String logoUrl = this.logoUrl;
        int hash3 = (hash2 + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String groupTitle = this.groupTitle;
        int hash4 = (hash3 + (groupTitle != null ? groupTitle.hashCode() : 0)) * 31;
        // hashInt takes the value before the accumulator, unlike hashString, which takes the
        // accumulator first.
        int hash5 = StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashInt(this.sortOrder, hash4, 31), 31, this.searchNameNorm), 31, this.contentKind), 31, this.nativeStreamId), 31, this.nativeCategoryId), 31, this.containerExtension);
        return this.catalogAuthority.hashCode() + hash5;
    }

    /**
     * Produces ChannelEntity(internalId=…, sourceId=…, …) with every field in declaration order,
     * streamSecretRef included; StringBuilder.append prints a null field as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelEntity(internalId=");
        builder.append(this.internalId);
        builder.append(", sourceId=");
        builder.append(this.sourceId);
        builder.append(", stableChannelKey=");
        builder.append(this.stableChannelKey);
        builder.append(", tvgId=");
        builder.append(this.tvgId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", normalizedName=");
        builder.append(this.normalizedName);
        builder.append(", urlFingerprint=");
        builder.append(this.urlFingerprint);
        builder.append(", contentFingerprint=");
        builder.append(this.contentFingerprint);
        builder.append(", streamSecretRef=");
        builder.append(this.streamSecretRef);
        builder.append(", logoUrl=");
        builder.append(this.logoUrl);
        builder.append(", groupTitle=");
        builder.append(this.groupTitle);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", searchNameNorm=");
        builder.append(this.searchNameNorm);
        builder.append(", contentKind=");
        builder.append(this.contentKind);
        builder.append(", nativeStreamId=");
        builder.append(this.nativeStreamId);
        builder.append(", nativeCategoryId=");
        builder.append(this.nativeCategoryId);
        builder.append(", containerExtension=");
        builder.append(this.containerExtension);
        builder.append(", catalogAuthority=");
        builder.append(this.catalogAuthority);
        return builder.append(")").toString();
    }

    /**
     * Bit 1 of mask sets internalId to 0 and bit 8192 replaces contentKind with "LIVE";
     * searchNameNorm, nativeStreamId, nativeCategoryId, containerExtension and catalogAuthority
     * are always set to "". Example: mask 8193 (1 + 8192) gives internalId 0 and contentKind LIVE
     * whatever was passed, while mask 0 keeps both arguments.
     */
    public ChannelEntity(long internalId, String sourceId, String stableChannelKey, String tvgId, String name, String normalizedName, String urlFingerprint, String contentFingerprint, String streamSecretRef, String logoUrl, String groupTitle, int sortOrder, String contentKind, int mask) {
        this((mask & 1) != 0 ? 0L : internalId, sourceId, stableChannelKey, tvgId, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, logoUrl, groupTitle, sortOrder, "", (mask & 8192) != 0 ? "LIVE" : contentKind, "", "", "", "");
    }
}
