/*
 * Immutable snapshot of a licence record: status, start, expiry and server timestamps kept as
 * strings, plan and kind, offline grace windows, trial dates, a signed entitlement and three
 * flags. Only status is required to be non-null; every other reference may be null. equals,
 * hashCode and toString all cover the same fifteen fields in the same order.
 */
package app.config;

import q.StringBuilderHelper;
import ya.Intrinsics;

public final class LicenseInfo {
    public final String expiresAt;
    public final boolean inGrace;
    public final String kind;
    public final int licenseVersion;
    /**
     * The grace windows are boxed so an absent value stays null rather than reading as zero;
     * neither is range-checked here.
     */
    public final Integer offlineGraceDays;
    public final Integer offlineGraceHours;
    public final String planCode;
    public final String serverTime;
    public final String signedEntitlement;
    public final boolean softReconnectHint;
    public final String startsAt;
    public final String status;
    public final String trialExpiresAt;
    public final String trialStartedAt;
    public final boolean verificationRequired;

    /**
     * Arguments map in order to status, startsAt, expiresAt, serverTime, planCode,
     * offlineGraceDays, offlineGraceHours, licenseVersion, kind, trialStartedAt, trialExpiresAt,
     * signedEntitlement, inGrace, softReconnectHint, verificationRequired; only status is
     * null-checked, so a null status fails here instead of later in hashCode.
     */
    public LicenseInfo(String str, String str2, String str3, String str4, String str5, Integer num, Integer num2, int i, String str6, String str7, String str8, String str9, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter("status", str);
        this.status = str;
        this.startsAt = str2;
        this.expiresAt = str3;
        this.serverTime = str4;
        this.planCode = str5;
        this.offlineGraceDays = num;
        this.offlineGraceHours = num2;
        this.licenseVersion = i;
        this.kind = str6;
        this.trialStartedAt = str7;
        this.trialExpiresAt = str8;
        this.signedEntitlement = str9;
        this.inGrace = z;
        this.softReconnectHint = z2;
        this.verificationRequired = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo licenseInfo = (LicenseInfo) obj;
        // Nullable fields go through areEqual so two nulls match; any single differing field,
        // including one of the three booleans, makes the records unequal.
        if (!Intrinsics.areEqual(this.status, licenseInfo.status) || !Intrinsics.areEqual(this.startsAt, licenseInfo.startsAt) || !Intrinsics.areEqual(this.expiresAt, licenseInfo.expiresAt) || !Intrinsics.areEqual(this.serverTime, licenseInfo.serverTime) || !Intrinsics.areEqual(this.planCode, licenseInfo.planCode) || !Intrinsics.areEqual(this.offlineGraceDays, licenseInfo.offlineGraceDays) || !Intrinsics.areEqual(this.offlineGraceHours, licenseInfo.offlineGraceHours) || this.licenseVersion != licenseInfo.licenseVersion || !Intrinsics.areEqual(this.kind, licenseInfo.kind) || !Intrinsics.areEqual(this.trialStartedAt, licenseInfo.trialStartedAt) || !Intrinsics.areEqual(this.trialExpiresAt, licenseInfo.trialExpiresAt) || !Intrinsics.areEqual(this.signedEntitlement, licenseInfo.signedEntitlement) || this.inGrace != licenseInfo.inGrace || this.softReconnectHint != licenseInfo.softReconnectHint || this.verificationRequired != licenseInfo.verificationRequired) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int m;
        int m2;
        int m3;
        // status is guaranteed non-null by the constructor check, so it seeds the hash without a
        // null guard.
        int hashCode = this.status.hashCode() * 31;
        String str = this.startsAt;
        // i stays 0 unless signedEntitlement is set, and is used as that field's contribution at
        // the end.
        int i = 0;
        if (str == null) {
            m = 0;
        } else {
            m = str.hashCode();
        }
        // Each step is (running + fieldHash) * 31 with null counting as 0; with status hash s and
        // a null startsAt, i2 = (s*31 + 0)*31 = s*961.
        int i2 = (hashCode + m) * 31;
        String str2 = this.expiresAt;
        if (str2 == null) {
            m2 = 0;
        } else {
            m2 = str2.hashCode();
        }
        int i3 = (i2 + m2) * 31;
        String str3 = this.serverTime;
        if (str3 == null) {
            m3 = 0;
        } else {
            m3 = str3.hashCode();
        }
        int i4 = (i3 + m3) * 31;
        String str4 = this.planCode;
        int hashCode2 = (i4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.offlineGraceDays;
        int i5 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.offlineGraceHours;
        int i6 = (i5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        // licenseVersion joins the chain through mixHash with multiplier 31 instead of the inline
        // form used for the nullable fields.
        int m4 = StringBuilderHelper.mixHash(this.licenseVersion, i6, 31);
        String str5 = this.kind;
        int hashCode3 = (m4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.trialStartedAt;
        int hashCode4 = (hashCode3 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.trialExpiresAt;
        int hashCode5 = (hashCode4 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.signedEntitlement;
        if (str8 != null) {
            i = str8.hashCode();
        }
        // The booleans come last in the order inGrace, softReconnectHint, verificationRequired,
        // the final one added without another multiply.
        return Boolean.hashCode(this.verificationRequired) + StringBuilderHelper.mixBooleanHash(StringBuilderHelper.mixBooleanHash((hashCode5 + i) * 31, 31, this.inGrace), 31, this.softReconnectHint);
    }

    /**
     * Prints every field verbatim, signedEntitlement included; null fields appear as the text
     * "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LicenseInfo(status=");
        sb.append(this.status);
        sb.append(", startsAt=");
        sb.append(this.startsAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", serverTime=");
        sb.append(this.serverTime);
        sb.append(", planCode=");
        sb.append(this.planCode);
        sb.append(", offlineGraceDays=");
        sb.append(this.offlineGraceDays);
        sb.append(", offlineGraceHours=");
        sb.append(this.offlineGraceHours);
        sb.append(", licenseVersion=");
        sb.append(this.licenseVersion);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", trialStartedAt=");
        sb.append(this.trialStartedAt);
        sb.append(", trialExpiresAt=");
        sb.append(this.trialExpiresAt);
        sb.append(", signedEntitlement=");
        sb.append(this.signedEntitlement);
        sb.append(", inGrace=");
        sb.append(this.inGrace);
        sb.append(", softReconnectHint=");
        sb.append(this.softReconnectHint);
        sb.append(", verificationRequired=");
        sb.append(this.verificationRequired);
        sb.append(")");
        return sb.toString();
    }
}
