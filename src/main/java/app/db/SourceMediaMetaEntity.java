/*
 * Describes one source's media metadata as an immutable value. It holds the adapter kind and
 * capability mask, EPG generation, errors and counts, per-section membership fingerprints, the
 * chosen catalog authority with its reason and confidence, the catalog publish state and
 * generations, and per-section readiness. The full constructor takes every field, and the short
 * one fills most of them with fixed values and delegates. copy$default rebuilds an instance from
 * an existing one plus replacement arguments chosen by two bit masks. equals, hashCode and
 * toString each cover every field.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class SourceMediaMetaEntity {

    /**
     * Mask numbers in these field comments are the constants copy$default tests in its first mask
     * (i7), unless the second mask (i8) is named. This field is 8388608, and the short constructor
     * sets it to true.
     */
    public final boolean authorityLive;

    /**
     * Mask 2097152. The short constructor stores an empty string.
     */
    public final String authorityProtocol;

    /**
     * Mask 16777216; true from the short constructor.
     */
    public final boolean authorityMovies;

    /**
     * Mask 536870912. The short constructor stores "ACTIVE".
     */
    public final String catalogPublishState;

    /**
     * Nullable: it is not passed to j_2.e, and hashCode treats null as 0. Mask 16; null from the
     * short constructor.
     */
    public final String epgOriginHint;

    /**
     * Mask 32768. Empty from the short constructor; returned by getLiveMembershipFp.
     */
    public final String liveMembershipFp;

    /**
     * Mask 256 in both copy$default and the short constructor's defaults, where that bit forces 0.
     */
    public final int movieCount;

    /**
     * Controlled by Integer.MIN_VALUE, the sign bit and last flag that i7 can hold; 0 from the
     * short constructor.
     */
    public final long buildingCatalogGeneration;

    /**
     * A boxed Long so it can be null, as the short constructor leaves it. Mask 524288.
     */
    public final Long lastNativeProbeAt;

    /**
     * Mask 2048 in both copy$default and the short constructor's defaults.
     */
    public final int epgChannelCount;

    /**
     * Mask 512. The short constructor always stores 0, since it takes no series count.
     */
    public final int seriesCount;

    /**
     * Mask 268435456. Empty from the short constructor.
     */
    public final String authorityConfidence;

    /**
     * Mask 8192 in both masks; the short constructor stores 0 when that bit is set.
     */
    public final long updatedAt;

    /**
     * Mask 134217728. Empty from the short constructor.
     */
    public final String authorityReasonCode;

    /**
     * hashCode begins with this field's hash times 31, calling hashCode on it without a null
     * check.
     */
    public final String sourceId;

    /**
     * Mask 1073741824, the highest positive bit of i7; 0 from the short constructor.
     */
    public final long activeCatalogGeneration;

    /**
     * Nullable; mask 64 in both masks. The short constructor stores null when that bit is set.
     */
    public final Long lastEpgRefreshAt;

    /**
     * Mask 33554432; true from the short constructor.
     */
    public final boolean authoritySeries;

    /**
     * Mask 2, the lowest bit copy$default reads. The short constructor takes it from its argument.
     */
    public final String adapterKind;

    /**
     * Mask 2 of i8; false from the short constructor.
     */
    public final boolean moviesSectionReady;

    /**
     * Mask 4096 in both copy$default and the short constructor's defaults.
     */
    public final int epgProgramCount;

    /**
     * Nullable; mask 16384; null from the short constructor.
     */
    public final Long noveltyBaselineAt;

    /**
     * Mask 65536. Empty from the short constructor; returned by getMovieMembershipFp.
     */
    public final String movieMembershipFp;

    /**
     * Mask 4194304; false from the short constructor.
     */
    public final boolean nativeApiAvailable;

    /**
     * Mask 4 of i8. Its Boolean hash is added last in hashCode, without a multiply.
     */
    public final boolean seriesSectionReady;

    /**
     * Nullable; mask 8; null from the short constructor.
     */
    public final String epgSecretRef;

    /**
     * Mask 1048576. Empty from the short constructor.
     */
    public final String authorityType;

    /**
     * Mask 4. The short constructor takes it from its argument.
     */
    public final int capabilitiesMask;

    /**
     * Mask 1 of i8; false from the short constructor.
     */
    public final boolean liveSectionReady;

    /**
     * Mask 262144. The short constructor stores "M3U".
     */
    public final String catalogAuthority;

    /**
     * Mask 32 in both masks; the short constructor zeroes it when that bit is set.
     */
    public final long epgGeneration;

    /**
     * Nullable; mask 128; null from the short constructor.
     */
    public final String lastEpgError;

    /**
     * Mask 131072. Empty from the short constructor; returned by getSeriesMembershipFp.
     */
    public final String seriesMembershipFp;

    /**
     * Mask 67108864; 0 from the short constructor.
     */
    public final long authorityDecidedAt;

    /**
     * Mask 1024. Always 0 from the short constructor; returned by getEpisodeCount.
     */
    public final int episodeCount;

    public SourceMediaMetaEntity(String sourceId, String adapterKind, int capabilitiesMask, String epgSecretRef, String epgOriginHint, long epgGeneration, Long lastEpgRefreshAt, String lastEpgError, int movieCount, int seriesCount, int episodeCount, int epgChannelCount, int epgProgramCount, long updatedAt, Long noveltyBaselineAt, String liveMembershipFp, String movieMembershipFp, String seriesMembershipFp, String catalogAuthority, Long lastNativeProbeAt, String authorityType, String authorityProtocol, boolean nativeApiAvailable, boolean authorityLive, boolean authorityMovies, boolean authoritySeries, long authorityDecidedAt, String authorityReasonCode, String authorityConfidence, String catalogPublishState, long activeCatalogGeneration, long buildingCatalogGeneration, boolean liveSectionReady, boolean moviesSectionReady, boolean seriesSectionReady) {
        // These eleven strings are the ones passed to j_2.e. The other reference fields,
        // epgSecretRef, epgOriginHint and lastEpgError plus the three Longs, are the ones hashCode
        // treats as possibly null.
        j_2.e("sourceId", sourceId);
        j_2.e("adapterKind", adapterKind);
        j_2.e("liveMembershipFp", liveMembershipFp);
        j_2.e("movieMembershipFp", movieMembershipFp);
        j_2.e("seriesMembershipFp", seriesMembershipFp);
        j_2.e("catalogAuthority", catalogAuthority);
        j_2.e("authorityType", authorityType);
        j_2.e("authorityProtocol", authorityProtocol);
        j_2.e("authorityReasonCode", authorityReasonCode);
        j_2.e("authorityConfidence", authorityConfidence);
        j_2.e("catalogPublishState", catalogPublishState);
        this.sourceId = sourceId;
        this.adapterKind = adapterKind;
        this.capabilitiesMask = capabilitiesMask;
        this.epgSecretRef = epgSecretRef;
        this.epgOriginHint = epgOriginHint;
        this.epgGeneration = epgGeneration;
        this.lastEpgRefreshAt = lastEpgRefreshAt;
        this.lastEpgError = lastEpgError;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.episodeCount = episodeCount;
        this.epgChannelCount = epgChannelCount;
        this.epgProgramCount = epgProgramCount;
        this.updatedAt = updatedAt;
        this.noveltyBaselineAt = noveltyBaselineAt;
        this.liveMembershipFp = liveMembershipFp;
        this.movieMembershipFp = movieMembershipFp;
        this.seriesMembershipFp = seriesMembershipFp;
        this.catalogAuthority = catalogAuthority;
        this.lastNativeProbeAt = lastNativeProbeAt;
        this.authorityType = authorityType;
        this.authorityProtocol = authorityProtocol;
        this.nativeApiAvailable = nativeApiAvailable;
        this.authorityLive = authorityLive;
        this.authorityMovies = authorityMovies;
        this.authoritySeries = authoritySeries;
        this.authorityDecidedAt = authorityDecidedAt;
        this.authorityReasonCode = authorityReasonCode;
        this.authorityConfidence = authorityConfidence;
        this.catalogPublishState = catalogPublishState;
        this.activeCatalogGeneration = activeCatalogGeneration;
        this.buildingCatalogGeneration = buildingCatalogGeneration;
        this.liveSectionReady = liveSectionReady;
        this.moviesSectionReady = moviesSectionReady;
        this.seriesSectionReady = seriesSectionReady;
    }

    // The source id is always carried over; every other field is taken from the entity where its mask bit is set.
    public static SourceMediaMetaEntity copy$default(SourceMediaMetaEntity sourceMediaMetaEntity, String str2, int i, String str3, String str4, long j, Long l, String str5, int i2, int i3, int i4, int i5, int i6, long j2, Long l2, String str6, String str7, String str8, String str9, Long l3, String str10, String str11, boolean z, boolean z2, boolean z3, boolean z4, long j3, String str12, String str13, String str14, long j4, long j5, boolean z5, boolean z6, boolean z7, int i7, int i8) {
        String str15 = sourceMediaMetaEntity.sourceId;
        // Each field's mask bit follows constructor order, from 2 for adapterKind upward. Example:
        // i7 = 8194 (2 | 8192) with i8 = 0 keeps adapterKind and updatedAt from the entity and
        // takes every other field from the arguments.
        String str16 = (i7 & 2) != 0 ? sourceMediaMetaEntity.adapterKind : str2;
        int i9 = (i7 & 4) != 0 ? sourceMediaMetaEntity.capabilitiesMask : i;
        String str17 = (i7 & 8) != 0 ? sourceMediaMetaEntity.epgSecretRef : str3;
        String str18 = (i7 & 16) != 0 ? sourceMediaMetaEntity.epgOriginHint : str4;
        long j6 = (i7 & 32) != 0 ? sourceMediaMetaEntity.epgGeneration : j;
        Long l4 = (i7 & 64) != 0 ? sourceMediaMetaEntity.lastEpgRefreshAt : l;
        String str19 = (i7 & 128) != 0 ? sourceMediaMetaEntity.lastEpgError : str5;
        int i10 = (i7 & 256) != 0 ? sourceMediaMetaEntity.movieCount : i2;
        int i11 = (i7 & 512) != 0 ? sourceMediaMetaEntity.seriesCount : i3;
        int i12 = (i7 & 1024) != 0 ? sourceMediaMetaEntity.episodeCount : i4;
        int i13 = (i7 & 2048) != 0 ? sourceMediaMetaEntity.epgChannelCount : i5;
        int i14 = (i7 & 4096) != 0 ? sourceMediaMetaEntity.epgProgramCount : i6;
        long j7 = (i7 & 8192) != 0 ? sourceMediaMetaEntity.updatedAt : j2;
        Long l5 = (i7 & 16384) != 0 ? sourceMediaMetaEntity.noveltyBaselineAt : l2;
        String str20 = (i7 & 32768) != 0 ? sourceMediaMetaEntity.liveMembershipFp : str6;
        String str21 = (i7 & 65536) != 0 ? sourceMediaMetaEntity.movieMembershipFp : str7;
        String str22 = (i7 & 131072) != 0 ? sourceMediaMetaEntity.seriesMembershipFp : str8;
        String str23 = (i7 & 262144) != 0 ? sourceMediaMetaEntity.catalogAuthority : str9;
        Long l6 = (i7 & 524288) != 0 ? sourceMediaMetaEntity.lastNativeProbeAt : l3;
        String str24 = (i7 & 1048576) != 0 ? sourceMediaMetaEntity.authorityType : str10;
        String str25 = (i7 & 2097152) != 0 ? sourceMediaMetaEntity.authorityProtocol : str11;
        boolean z8 = (i7 & 4194304) != 0 ? sourceMediaMetaEntity.nativeApiAvailable : z;
        boolean z9 = (i7 & 8388608) != 0 ? sourceMediaMetaEntity.authorityLive : z2;
        boolean z10 = (i7 & 16777216) != 0 ? sourceMediaMetaEntity.authorityMovies : z3;
        boolean z11 = (i7 & 33554432) != 0 ? sourceMediaMetaEntity.authoritySeries : z4;
        long j8 = (i7 & 67108864) != 0 ? sourceMediaMetaEntity.authorityDecidedAt : j3;
        String str26 = (i7 & 134217728) != 0 ? sourceMediaMetaEntity.authorityReasonCode : str12;
        String str27 = (i7 & 268435456) != 0 ? sourceMediaMetaEntity.authorityConfidence : str13;
        String str28 = (i7 & 536870912) != 0 ? sourceMediaMetaEntity.catalogPublishState : str14;
        long j9 = (i7 & 1073741824) != 0 ? sourceMediaMetaEntity.activeCatalogGeneration : j4;
        // Integer.MIN_VALUE is the 32nd and last bit of i7, so the three section flags below need
        // the second mask i8.
        long j10 = (Integer.MIN_VALUE & i7) != 0 ? sourceMediaMetaEntity.buildingCatalogGeneration : j5;
        boolean z12 = (i8 & 1) != 0 ? sourceMediaMetaEntity.liveSectionReady : z5;
        boolean z13 = (i8 & 2) != 0 ? sourceMediaMetaEntity.moviesSectionReady : z6;
        boolean z14 = (i8 & 4) != 0 ? sourceMediaMetaEntity.seriesSectionReady : z7;
        // The constructor's j_2.e calls are repeated here on the chosen values, before the new
        // instance is built.
        j_2.e("sourceId", str15);
        j_2.e("adapterKind", str16);
        j_2.e("liveMembershipFp", str20);
        j_2.e("movieMembershipFp", str21);
        j_2.e("seriesMembershipFp", str22);
        j_2.e("catalogAuthority", str23);
        j_2.e("authorityType", str24);
        j_2.e("authorityProtocol", str25);
        j_2.e("authorityReasonCode", str26);
        j_2.e("authorityConfidence", str27);
        j_2.e("catalogPublishState", str28);
        return new SourceMediaMetaEntity(str15, str16, i9, str17, str18, j6, l4, str19, i10, i11, i12, i13, i14, j7, l5, str20, str21, str22, str23, l6, str24, str25, z8, z9, z10, z11, j8, str26, str27, str28, j9, j10, z12, z13, z14);
    }

    /**
     * Only these four fields have getters; all other fields are read directly as public finals.
     */
    public final int getEpisodeCount() {
        return this.episodeCount;
    }

    public final String getLiveMembershipFp() {
        return this.liveMembershipFp;
    }

    public final String getMovieMembershipFp() {
        return this.movieMembershipFp;
    }

    public final String getSeriesMembershipFp() {
        return this.seriesMembershipFp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceMediaMetaEntity)) {
            return false;
        }
        SourceMediaMetaEntity sourceMediaMetaEntity = (SourceMediaMetaEntity) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        // Reference fields go through j_2.a, while numbers and booleans are compared by value.
        if (!j_2.a(this.sourceId, sourceMediaMetaEntity.sourceId)) {
            return false;
        }
        if (!j_2.a(this.adapterKind, sourceMediaMetaEntity.adapterKind)) {
            return false;
        }
        if (this.capabilitiesMask != sourceMediaMetaEntity.capabilitiesMask) {
            return false;
        }
        if (!j_2.a(this.epgSecretRef, sourceMediaMetaEntity.epgSecretRef)) {
            return false;
        }
        if (!j_2.a(this.epgOriginHint, sourceMediaMetaEntity.epgOriginHint)) {
            return false;
        }
        if (this.epgGeneration != sourceMediaMetaEntity.epgGeneration) {
            return false;
        }
        if (!j_2.a(this.lastEpgRefreshAt, sourceMediaMetaEntity.lastEpgRefreshAt)) {
            return false;
        }
        if (!j_2.a(this.lastEpgError, sourceMediaMetaEntity.lastEpgError)) {
            return false;
        }
        if (this.movieCount != sourceMediaMetaEntity.movieCount) {
            return false;
        }
        if (this.seriesCount != sourceMediaMetaEntity.seriesCount) {
            return false;
        }
        if (this.episodeCount != sourceMediaMetaEntity.episodeCount) {
            return false;
        }
        if (this.epgChannelCount != sourceMediaMetaEntity.epgChannelCount) {
            return false;
        }
        if (this.epgProgramCount != sourceMediaMetaEntity.epgProgramCount) {
            return false;
        }
        if (this.updatedAt != sourceMediaMetaEntity.updatedAt) {
            return false;
        }
        if (!j_2.a(this.noveltyBaselineAt, sourceMediaMetaEntity.noveltyBaselineAt)) {
            return false;
        }
        if (!j_2.a(this.liveMembershipFp, sourceMediaMetaEntity.liveMembershipFp)) {
            return false;
        }
        if (!j_2.a(this.movieMembershipFp, sourceMediaMetaEntity.movieMembershipFp)) {
            return false;
        }
        if (!j_2.a(this.seriesMembershipFp, sourceMediaMetaEntity.seriesMembershipFp)) {
            return false;
        }
        if (!j_2.a(this.catalogAuthority, sourceMediaMetaEntity.catalogAuthority)) {
            return false;
        }
        if (!j_2.a(this.lastNativeProbeAt, sourceMediaMetaEntity.lastNativeProbeAt)) {
            return false;
        }
        if (!j_2.a(this.authorityType, sourceMediaMetaEntity.authorityType)) {
            return false;
        }
        if (!j_2.a(this.authorityProtocol, sourceMediaMetaEntity.authorityProtocol)) {
            return false;
        }
        if (this.nativeApiAvailable != sourceMediaMetaEntity.nativeApiAvailable) {
            return false;
        }
        if (this.authorityLive != sourceMediaMetaEntity.authorityLive) {
            return false;
        }
        if (this.authorityMovies != sourceMediaMetaEntity.authorityMovies) {
            return false;
        }
        if (this.authoritySeries != sourceMediaMetaEntity.authoritySeries) {
            return false;
        }
        if (this.authorityDecidedAt != sourceMediaMetaEntity.authorityDecidedAt) {
            return false;
        }
        if (!j_2.a(this.authorityReasonCode, sourceMediaMetaEntity.authorityReasonCode)) {
            return false;
        }
        if (!j_2.a(this.authorityConfidence, sourceMediaMetaEntity.authorityConfidence)) {
            return false;
        }
        if (!j_2.a(this.catalogPublishState, sourceMediaMetaEntity.catalogPublishState)) {
            return false;
        }
        if (this.activeCatalogGeneration != sourceMediaMetaEntity.activeCatalogGeneration) {
            return false;
        }
        if (this.buildingCatalogGeneration != sourceMediaMetaEntity.buildingCatalogGeneration) {
            return false;
        }
        if (this.liveSectionReady != sourceMediaMetaEntity.liveSectionReady) {
            return false;
        }
        if (this.moviesSectionReady != sourceMediaMetaEntity.moviesSectionReady) {
            return false;
        }
        return this.seriesSectionReady == sourceMediaMetaEntity.seriesSectionReady;
    }

    @Override
    public final int hashCode() {
        // Every field is folded in constructor order through the StringBuilderHelper mix calls
        // with 31. The six nullable fields are folded inline so that a null adds 0, while the
        // eleven strings passed to j_2.e are hashed directly.
        int iE = StringBuilderHelper.mixString(this.sourceId.hashCode() * 31, 31, this.adapterKind);
        int iB = StringBuilderHelper.mixInt(this.capabilitiesMask, iE, 31);
        String str = this.epgSecretRef;
        // A null epgSecretRef adds 0, and the running value is then multiplied by 31 before
        // epgOriginHint is added the same way.
        int iHashCode = (iB + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.epgOriginHint;
        int iD = StringBuilderHelper.mixLong((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.epgGeneration);
        Long l = this.lastEpgRefreshAt;
        int iHashCode2 = (iD + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.lastEpgError;
        int iB2 = StringBuilderHelper.mixInt(this.epgProgramCount, StringBuilderHelper.mixInt(this.epgChannelCount, StringBuilderHelper.mixInt(this.episodeCount, StringBuilderHelper.mixInt(this.seriesCount, StringBuilderHelper.mixInt(this.movieCount, (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31), 31), 31), 31);
        int iD2 = StringBuilderHelper.mixLong(iB2, 31, this.updatedAt);
        Long l2 = this.noveltyBaselineAt;
        int iE2 = StringBuilderHelper.mixString(StringBuilderHelper.mixString(StringBuilderHelper.mixString(StringBuilderHelper.mixString((iD2 + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.liveMembershipFp), 31, this.movieMembershipFp), 31, this.seriesMembershipFp), 31, this.catalogAuthority);
        Long l3 = this.lastNativeProbeAt;
        int iG = StringBuilderHelper.mixBoolean(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixLong(StringBuilderHelper.mixLong(StringBuilderHelper.mixString(StringBuilderHelper.mixString(StringBuilderHelper.mixString(StringBuilderHelper.mixLong(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixString(StringBuilderHelper.mixString((iE2 + (l3 == null ? 0 : l3.hashCode())) * 31, 31, this.authorityType), 31, this.authorityProtocol), 31, this.nativeApiAvailable), 31, this.authorityLive), 31, this.authorityMovies), 31, this.authoritySeries), 31, this.authorityDecidedAt), 31, this.authorityReasonCode), 31, this.authorityConfidence), 31, this.catalogPublishState), 31, this.activeCatalogGeneration), 31, this.buildingCatalogGeneration), 31, this.liveSectionReady), 31, this.moviesSectionReady);
        return Boolean.hashCode(this.seriesSectionReady) + iG;
    }

    @Override
    public final String toString() {
        // startBuilder receives the opening label, sourceId, the next label, adapterKind and the
        // capabilitiesMask label. The remaining fields are appended one label and value at a time,
        // and StringBuilder.append prints null fields as null.
        StringBuilder sbN = StringBuilderHelper.startBuilder("SourceMediaMetaEntity(sourceId=", this.sourceId, ", adapterKind=", this.adapterKind, ", capabilitiesMask=");
        sbN.append(this.capabilitiesMask);
        sbN.append(", epgSecretRef=");
        sbN.append(this.epgSecretRef);
        sbN.append(", epgOriginHint=");
        sbN.append(this.epgOriginHint);
        sbN.append(", epgGeneration=");
        sbN.append(this.epgGeneration);
        sbN.append(", lastEpgRefreshAt=");
        sbN.append(this.lastEpgRefreshAt);
        sbN.append(", lastEpgError=");
        sbN.append(this.lastEpgError);
        sbN.append(", movieCount=");
        sbN.append(this.movieCount);
        sbN.append(", seriesCount=");
        sbN.append(this.seriesCount);
        sbN.append(", episodeCount=");
        sbN.append(this.episodeCount);
        sbN.append(", epgChannelCount=");
        sbN.append(this.epgChannelCount);
        sbN.append(", epgProgramCount=");
        sbN.append(this.epgProgramCount);
        sbN.append(", updatedAt=");
        sbN.append(this.updatedAt);
        sbN.append(", noveltyBaselineAt=");
        sbN.append(this.noveltyBaselineAt);
        sbN.append(", liveMembershipFp=");
        sbN.append(this.liveMembershipFp);
        sbN.append(", movieMembershipFp=");
        sbN.append(this.movieMembershipFp);
        sbN.append(", seriesMembershipFp=");
        sbN.append(this.seriesMembershipFp);
        sbN.append(", catalogAuthority=");
        sbN.append(this.catalogAuthority);
        sbN.append(", lastNativeProbeAt=");
        sbN.append(this.lastNativeProbeAt);
        sbN.append(", authorityType=");
        sbN.append(this.authorityType);
        sbN.append(", authorityProtocol=");
        sbN.append(this.authorityProtocol);
        sbN.append(", nativeApiAvailable=");
        sbN.append(this.nativeApiAvailable);
        sbN.append(", authorityLive=");
        sbN.append(this.authorityLive);
        sbN.append(", authorityMovies=");
        sbN.append(this.authorityMovies);
        sbN.append(", authoritySeries=");
        sbN.append(this.authoritySeries);
        sbN.append(", authorityDecidedAt=");
        sbN.append(this.authorityDecidedAt);
        sbN.append(", authorityReasonCode=");
        sbN.append(this.authorityReasonCode);
        sbN.append(", authorityConfidence=");
        sbN.append(this.authorityConfidence);
        sbN.append(", catalogPublishState=");
        sbN.append(this.catalogPublishState);
        sbN.append(", activeCatalogGeneration=");
        sbN.append(this.activeCatalogGeneration);
        sbN.append(", buildingCatalogGeneration=");
        sbN.append(this.buildingCatalogGeneration);
        sbN.append(", liveSectionReady=");
        sbN.append(this.liveSectionReady);
        sbN.append(", moviesSectionReady=");
        sbN.append(this.moviesSectionReady);
        sbN.append(", seriesSectionReady=");
        sbN.append(this.seriesSectionReady);
        sbN.append(")");
        return sbN.toString();
    }

    /**
     * Bits in defaults use the same positions as copy$default: 32 is epgGeneration, 64 is
     * lastEpgRefreshAt, 256 is movieCount, 2048 is epgChannelCount, 4096 is epgProgramCount and
     * 8192 is updatedAt. A set bit replaces that argument with 0 or null. For example, defaults = 8224
     * (32 | 8192) yields epgGeneration 0 and updatedAt 0 whatever epgGeneration and updatedAt hold. sourceId,
     * adapterKind and capabilitiesMask always come from the arguments. The remaining fields are
     * fixed: catalogAuthority is "M3U" and catalogPublishState is "ACTIVE". The three authority
     * flags are true, nativeApiAvailable and the section flags are false, and both catalog
     * generations are 0.
     */
    public SourceMediaMetaEntity(String sourceId, String adapterKind, int capabilitiesMask, long epgGeneration, Long lastEpgRefreshAt, int movieCount, int epgChannelCount, int epgProgramCount, long updatedAt, int defaults) {
        // Besides the fixed values named above, seriesCount and episodeCount are 0. epgSecretRef,
        // epgOriginHint, lastEpgError, noveltyBaselineAt and lastNativeProbeAt are null. The three
        // fingerprints, authorityType, authorityProtocol, authorityReasonCode and
        // authorityConfidence are empty strings, and authorityDecidedAt is 0.
        this(sourceId, adapterKind, capabilitiesMask, null, null, (defaults & 32) != 0 ? 0L : epgGeneration, (defaults & 64) != 0 ? null : lastEpgRefreshAt, null, (defaults & 256) != 0 ? 0 : movieCount, 0, 0, (defaults & 2048) != 0 ? 0 : epgChannelCount, (defaults & 4096) != 0 ? 0 : epgProgramCount, (defaults & 8192) != 0 ? 0L : updatedAt, null, "", "", "", "M3U", null, "", "", false, true, true, true, 0L, "", "", "ACTIVE", 0L, 0L, false, false, false);
    }
}
