/*
 * Immutable record of how one source's catalog is treated. It holds the authority type, the
 * detected protocol, a native API flag, which of live, movies and series are authoritative and
 * which are ready, reason and confidence strings, a decision time, a publish state, and the active
 * and building catalog generations. The short constructor fixes most of these values and picks the
 * rest from a bit mask. copy builds a new instance from an old one, and its mask says whether each
 * changeable field comes from the old profile or from an argument. Both paths end in the
 * sixteen-argument constructor, and equals, hashCode and toString cover all sixteen fields.
 */
package app.authority;

import app.text.StringBuilderHelper;
import ya.j_2;

public final class CatalogAuthorityProfile {
    /**
     * The short constructor stores its argument here, or stores 0 when mask bit 2048 is set.
     */
    public final long activeCatalogGeneration;
    public final AuthorityType authorityType;
    /**
     * Always 0 from the short constructor; only the full constructor and copy can set another
     * value.
     */
    public final long buildingCatalogGeneration;
    /**
     * The short constructor sets only "HIGH" or "MEDIUM" here, and copy always keeps the old
     * profile's value.
     */
    public final String confidence;
    /**
     * copy always carries this value over, so a copied profile keeps the original decision time.
     */
    public final long decidedAt;
    /**
     * The three ready flags are true from the short constructor unless mask bits 8192, 16384 or
     * 32768 are set. copy can replace each one.
     */
    public final boolean liveSectionReady;
    public final boolean moviesSectionReady;
    public final boolean nativeApiAvailable;
    /**
     * The short constructor sets all three authoritative flags to true and copy never changes
     * them, so only the full constructor can set false.
     */
    public final boolean authoritativeLive;
    public final boolean authoritativeMovies;
    public final boolean authoritativeSeries;
    public final String protocolDetected;
    public final String reasonCode;
    public final boolean seriesSectionReady;
    public final String sourceId;
    /**
     * The short constructor sets ACTIVE here. copy takes the argument unless mask bit 1024 is set.
     */
    public final PublishState publishState;

    // The bits of mask pick which defaults apply.
    public CatalogAuthorityProfile(String sourceId, AuthorityType authorityType, String protocolDetected, boolean nativeApiAvailable, long decidedAt, String reasonCode, long activeCatalogGeneration, int mask) {
        // With mask 0 you get "MEDIUM" confidence, the given active generation and all three
        // sections ready. Mask 8704 (bits 512 and 8192) gives "HIGH", a live section that is not
        // ready, and movies and series that stay ready. Here bit 2048 stores 0 as the active
        // generation, whereas in copy the same bit keeps the old value. All other bits are
        // ignored.
        this(sourceId, authorityType, protocolDetected, nativeApiAvailable, true, true, true, decidedAt, reasonCode, (mask & 512) != 0 ? "HIGH" : "MEDIUM", PublishState.ACTIVE, (mask & 2048) != 0 ? 0L : activeCatalogGeneration, 0L, (mask & 8192) == 0, (mask & 16384) == 0, (mask & 32768) == 0);
    }

    // Copies the profile; a set bit in mask keeps the profile's own value for that field.
    public static CatalogAuthorityProfile copy(CatalogAuthorityProfile profile, String reasonCode, PublishState publishState, long activeCatalogGeneration, long buildingCatalogGeneration, boolean liveSectionReady, boolean moviesSectionReady, boolean seriesSectionReady, int mask) {
        String newReasonCode;
        long newActiveGeneration;
        // sourceId, authorityType, protocolDetected, nativeApiAvailable, the three authoritative
        // flags, decidedAt and confidence always come from the old profile, because copy has no
        // parameter for them.
        String sourceId = profile.sourceId;
        AuthorityType authorityType = profile.authorityType;
        String protocolDetected = profile.protocolDetected;
        boolean nativeApiAvailable = profile.nativeApiAvailable;
        boolean authoritativeLive = profile.authoritativeLive;
        boolean authoritativeMovies = profile.authoritativeMovies;
        boolean authoritativeSeries = profile.authoritativeSeries;
        long decidedAt = profile.decidedAt;
        // A set bit keeps the old value and a clear bit takes the argument. Bits 256, 1024, 2048
        // and 4096 cover reasonCode, publishState, the active generation and the building
        // generation; 8192, 16384 and 32768 cover live, movies and series readiness. Bit 512 and
        // bits below 256 are never read. For example, mask 58624 (256, 1024, 8192, 16384 and
        // 32768) changes only the two generations.
        if ((mask & 256) != 0) {
            newReasonCode = profile.reasonCode;
        } else {
            newReasonCode = reasonCode;
        }
        String confidence = profile.confidence;
        if ((mask & 1024) != 0) {
            publishState = profile.publishState;
        }
        if ((mask & 2048) != 0) {
            newActiveGeneration = profile.activeCatalogGeneration;
        } else {
            newActiveGeneration = activeCatalogGeneration;
        }
        long newBuildingGeneration = (mask & 4096) != 0 ? profile.buildingCatalogGeneration : buildingCatalogGeneration;
        if ((mask & 8192) != 0) {
            liveSectionReady = profile.liveSectionReady;
        }
        if ((mask & 16384) != 0) {
            moviesSectionReady = profile.moviesSectionReady;
        }
        if ((mask & 32768) != 0) {
            seriesSectionReady = profile.seriesSectionReady;
        }
        profile.getClass();
        j_2.e("sourceId", sourceId);
        j_2.e("authorityType", authorityType);
        j_2.e("protocolDetected", protocolDetected);
        j_2.e("reasonCode", newReasonCode);
        j_2.e("confidence", confidence);
        j_2.e("publishState", publishState);
        return new CatalogAuthorityProfile(sourceId, authorityType, protocolDetected, nativeApiAvailable, authoritativeLive, authoritativeMovies, authoritativeSeries, decidedAt, newReasonCode, confidence, publishState, newActiveGeneration, newBuildingGeneration, liveSectionReady, moviesSectionReady, seriesSectionReady);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogAuthorityProfile)) {
            return false;
        }
        CatalogAuthorityProfile catalogAuthorityProfile = (CatalogAuthorityProfile) obj;
        // Reference fields are compared with j_2.a, and enums, numbers and flags with ==, so two
        // profiles match only when all sixteen fields do.
        if (!j_2.a(this.sourceId, catalogAuthorityProfile.sourceId) || this.authorityType != catalogAuthorityProfile.authorityType || !j_2.a(this.protocolDetected, catalogAuthorityProfile.protocolDetected) || this.nativeApiAvailable != catalogAuthorityProfile.nativeApiAvailable || this.authoritativeLive != catalogAuthorityProfile.authoritativeLive || this.authoritativeMovies != catalogAuthorityProfile.authoritativeMovies || this.authoritativeSeries != catalogAuthorityProfile.authoritativeSeries || this.decidedAt != catalogAuthorityProfile.decidedAt || !j_2.a(this.reasonCode, catalogAuthorityProfile.reasonCode) || !j_2.a(this.confidence, catalogAuthorityProfile.confidence) || this.publishState != catalogAuthorityProfile.publishState || this.activeCatalogGeneration != catalogAuthorityProfile.activeCatalogGeneration || this.buildingCatalogGeneration != catalogAuthorityProfile.buildingCatalogGeneration || this.liveSectionReady != catalogAuthorityProfile.liveSectionReady || this.moviesSectionReady != catalogAuthorityProfile.moviesSectionReady || this.seriesSectionReady != catalogAuthorityProfile.seriesSectionReady) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from sourceId's hash times 31 plus authorityType's hash. It then folds each later
        // field in equals order through StringBuilderHelper with multiplier 31 and adds
        // seriesSectionReady's Boolean hash last, so a field added to equals must be added here
        // too. The two enum hashes are identity-based, so the result can differ between runs and
        // should not be stored.
        return Boolean.hashCode(this.seriesSectionReady) + StringBuilderHelper.combineBoolean(StringBuilderHelper.combineBoolean(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong((this.publishState.hashCode() + StringBuilderHelper.combineString(StringBuilderHelper.combineString(StringBuilderHelper.combineLong(StringBuilderHelper.combineBoolean(StringBuilderHelper.combineBoolean(StringBuilderHelper.combineBoolean(StringBuilderHelper.combineBoolean(StringBuilderHelper.combineString((this.authorityType.hashCode() + (this.sourceId.hashCode() * 31)) * 31, 31, this.protocolDetected), 31, this.nativeApiAvailable), 31, this.authoritativeLive), 31, this.authoritativeMovies), 31, this.authoritativeSeries), 31, this.decidedAt), 31, this.reasonCode), 31, this.confidence)) * 31, 31, this.activeCatalogGeneration), 31, this.buildingCatalogGeneration), 31, this.liveSectionReady), 31, this.moviesSectionReady);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogAuthorityProfile(sourceId=");
        sb.append(this.sourceId);
        sb.append(", authorityType=");
        sb.append(this.authorityType);
        sb.append(", protocolDetected=");
        sb.append(this.protocolDetected);
        sb.append(", nativeApiAvailable=");
        sb.append(this.nativeApiAvailable);
        sb.append(", authoritativeLive=");
        sb.append(this.authoritativeLive);
        sb.append(", authoritativeMovies=");
        sb.append(this.authoritativeMovies);
        sb.append(", authoritativeSeries=");
        sb.append(this.authoritativeSeries);
        sb.append(", decidedAt=");
        sb.append(this.decidedAt);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", publishState=");
        sb.append(this.publishState);
        sb.append(", activeCatalogGeneration=");
        sb.append(this.activeCatalogGeneration);
        sb.append(", buildingCatalogGeneration=");
        sb.append(this.buildingCatalogGeneration);
        sb.append(", liveSectionReady=");
        sb.append(this.liveSectionReady);
        sb.append(", moviesSectionReady=");
        sb.append(this.moviesSectionReady);
        sb.append(", seriesSectionReady=");
        sb.append(this.seriesSectionReady);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both the short constructor and copy end here. Only sourceId, confidence and publishState go
     * to j_2.e in this constructor, and authorityType, protocolDetected and reasonCode are stored
     * as given. copy passes those three to j_2.e itself first.
     */
    public CatalogAuthorityProfile(String sourceId, AuthorityType authorityType, String protocolDetected, boolean nativeApiAvailable, boolean authoritativeLive, boolean authoritativeMovies, boolean authoritativeSeries, long decidedAt, String reasonCode, String confidence, PublishState publishState, long activeCatalogGeneration, long buildingCatalogGeneration, boolean liveSectionReady, boolean moviesSectionReady, boolean seriesSectionReady) {
        j_2.e("sourceId", sourceId);
        j_2.e("confidence", confidence);
        j_2.e("publishState", publishState);
        this.sourceId = sourceId;
        this.authorityType = authorityType;
        this.protocolDetected = protocolDetected;
        this.nativeApiAvailable = nativeApiAvailable;
        this.authoritativeLive = authoritativeLive;
        this.authoritativeMovies = authoritativeMovies;
        this.authoritativeSeries = authoritativeSeries;
        this.decidedAt = decidedAt;
        this.reasonCode = reasonCode;
        this.confidence = confidence;
        this.publishState = publishState;
        this.activeCatalogGeneration = activeCatalogGeneration;
        this.buildingCatalogGeneration = buildingCatalogGeneration;
        this.liveSectionReady = liveSectionReady;
        this.moviesSectionReady = moviesSectionReady;
        this.seriesSectionReady = seriesSectionReady;
    }
}
