/*
 * A two-variant coroutine body that refreshes the license through LicenseManager and yields a
 * Boolean. invoke builds a fresh instance through create, which keeps the variant and stores the
 * scope in L$0, and then runs invokeSuspend with Unit. Variant 0 returns true only when the stored
 * status, upper-cased with Locale.ROOT, is ACTIVE, TRIAL or LIFETIME. The other variant returns
 * true whenever refreshLicense completes without throwing. In both variants an exception from the
 * license calls turns into false instead of propagating.
 */
package app.player;

import app.checks.NullChecks;
import app.config.LicenseManager;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionStatusCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public Object L$0;
    public final LicenseManager licenseManager;

    public SubscriptionStatusCheck(LicenseManager licenseManager, Continuation continuation, int i) {
        // The 2 is the lambda's arity for SuspendLambda: a scope and a continuation.
        super(2, continuation);
        this.variant = i;
        this.licenseManager = licenseManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((SubscriptionStatusCheck) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SubscriptionStatusCheck) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Each create returns a new instance, so the same lambda can be started repeatedly
                // with its own L$0.
                SubscriptionStatusCheck subscriptionStatusCheck = new SubscriptionStatusCheck(this.licenseManager, continuation, 0);
                subscriptionStatusCheck.L$0 = obj;
                return subscriptionStatusCheck;
            default:
                SubscriptionStatusCheck subscriptionStatusCheck2 = new SubscriptionStatusCheck(this.licenseManager, continuation, 1);
                subscriptionStatusCheck2.L$0 = obj;
                return subscriptionStatusCheck2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object listOf;
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                // The resumed value must not be a failure; when started through invoke it is Unit,
                // so this check passes.
                ResultKt.throwOnFailure(obj);
                LicenseManager licenseManager = this.licenseManager;
                try {
                    licenseManager.refreshLicense();
                    String storedLicenseStatus = licenseManager.getStoredLicenseStatus();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the upper-casing independent of the device locale, e.g.
                    // "trial" becomes "TRIAL" even under a Turkish locale, where "i" would
                    // otherwise map to a dotted capital.
                    String upperCase = storedLicenseStatus.toUpperCase(locale);
                    NullChecks.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
                    // Matching is exact after case folding: "Active" matches, while "ACTIVE " with
                    // a trailing space, or "EXPIRED", gives false.
                    listOf = Boolean.valueOf(CollectionsKt.listOf("ACTIVE", "TRIAL", "LIFETIME").contains(upperCase));
                } catch (Throwable th) {
                    // Exceptions from refreshLicense or getStoredLicenseStatus, or a
                    // NullPointerException from upper-casing a null status, are captured as a
                    // Result.Failure instead of escaping.
                    listOf = ResultKt.createFailure(th);
                }
                // Any failure while checking counts as an inactive license
                Boolean bool = Boolean.FALSE;
                return listOf instanceof Result.Failure ? bool : listOf;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                LicenseManager licenseManager2 = this.licenseManager;
                try {
                    // Only whether refreshLicense throws matters; its return value is never used
                    // beyond the failure check.
                    listOf = licenseManager2.refreshLicense();
                } catch (Throwable th2) {
                    listOf = ResultKt.createFailure(th2);
                }
                // XOR with true negates the check, so a captured failure gives false and any
                // normal return gives true.
                return Boolean.valueOf(true ^ (listOf instanceof Result.Failure));
        }
    }
}
