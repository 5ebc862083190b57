/*
 * One coroutine body serving seven unrelated jobs, selected by a label from 0 to 6 that is fixed
 * at construction with a single argument. create builds a fresh copy with the same label and
 * argument for a new continuation, invoke builds that copy and runs it, and invokeSuspend switches
 * on the label. Label 0 registers management credentials, 1 flushes and may compact a FileJournal,
 * 3 opens a text classification session, 2, 4 and 5 call into their argument, and 6 only touches
 * its argument.
 */
package app.config;

import android.content.Context;
import android.util.Base64;
import android.view.textclassifier.TextClassificationManager;

import app.db2.BaseDao;
import app.db2.RangeUtils;
import app.log.RedactingLog;
import app.parental2.ParentalControls;
import app.player.JobHolder;
import app.util2.ComponentHolder;
import eb.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import i8.FileJournal;
import io.buffer.Buffer;
import java.io.IOException;
import java.util.List;
import app.ui.resources.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;
import qa.SuspendLambda;
import r0.ClassifierContexts;
import r0.ClassifierTarget;
import r0.TextClassifierHolder;
import r1.ColorScheme;
import xa.Function0;
import xa.Function2;
import ya.Intrinsics;

public final class SuspendTask extends SuspendLambda implements Function2 {
    public final Object arg;
    public final int label;

    /**
     * Any label above 5 takes the default branches, and create rebuilds those with label 6.
     */
    public SuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                SuspendTask r0 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                r0.invokeSuspend(unit);
                return unit;
            case 3:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                SuspendTask r02 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                r02.invokeSuspend(unit2);
                return unit2;
            case 5:
                SuspendTask r03 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                r03.invokeSuspend(unit3);
                return unit3;
            default:
                SuspendTask r04 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                r04.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new SuspendTask((ManagedSourceSync) this.arg, continuation, 0);
            case 1:
                return new SuspendTask((FileJournal) this.arg, continuation, 1);
            case 2:
                return new SuspendTask((Function0) this.arg, continuation, 2);
            case 3:
                return new SuspendTask((TextClassifierHolder) this.arg, continuation, 3);
            case 4:
                return new SuspendTask((ColorScheme) this.arg, continuation, 4);
            case 5:
                return new SuspendTask((JobHolder) this.arg, continuation, 5);
            default:
                return new SuspendTask((ParentalControls) this.arg, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LicenseException licenseException;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    ManagedSourceSync managedSourceSync = (ManagedSourceSync) this.arg;
                    ManagementKeyStore managementKeyStore = managedSourceSync.sourceStore;
                    String str = managedSourceSync.config.stableFingerprint;
                    // The fingerprint reference is written only when non-blank and different from
                    // the stored value, avoiding a redundant write.
                    if (!StringsKt.isBlank(str) && !Intrinsics.areEqual(managementKeyStore.prefs.getString("stable_fingerprint_ref", null), str)) {
                        managementKeyStore.prefs.edit().putString("stable_fingerprint_ref", str).apply();
                    }
                    // The token is fetched inside the try, so a failure here also ends in the
                    // catch and returns false.
                    String accessToken = ((ManagedSourceSync) this.arg).cloud.getAccessToken();
                    ManagedSourceSync managedSourceSync2 = (ManagedSourceSync) this.arg;
                    String str2 = managedSourceSync2.config.stableFingerprint;
                    ManagementKeyStore managementKeyStore2 = managedSourceSync2.sourceStore;
                    // deriveManagementCode both returns the six-digit code and persists it.
                    String deriveManagementCode = managementKeyStore2.deriveManagementCode(str2);
                    byte[] encoded = ((ManagedSourceSync) this.arg).keyStore.getPublicKey().getEncoded();
                    Intrinsics.checkNotNullExpressionValue("getEncoded(...)", encoded);
                    // Flag 2 is Base64.NO_WRAP, so the encoded key is a single line with no
                    // newline.
                    String encodeToString = Base64.encodeToString(encoded, 2);
                    Intrinsics.checkNotNullExpressionValue("encodeToString(...)", encodeToString);
                    // Hash of code and public key, used to skip registering unchanged credentials
                    String str3 = deriveManagementCode + "|" + encodeToString;
                    int length = str3.length();
                    // A 64-bit polynomial hash with multiplier 131 that wraps on overflow; one
                    // character "a" gives seed*131 + 97. It is printed in base 16, a negative
                    // value with a leading minus.
                    long j = 1125899906842597L;
                    for (int i = 0; i < length; i++) {
                        j = (j * 131) + str3.charAt(i);
                    }
                    RangeUtils.checkRadix(16);
                    String l = Long.toString(j, 16);
                    Intrinsics.checkNotNullExpressionValue("toString(...)", l);
                    // A match with lastRelayId makes the call a successful no-op; the field is set
                    // only after postJson returns, so a failed post leaves it unchanged and the
                    // next call posts again.
                    if (l.equals(((ManagedSourceSync) this.arg).lastRelayId)) {
                        List list = RedactingLog.sensitiveKeys;
                        RedactingLog.logInfo("Management credentials unchanged — skip register");
                        return Boolean.TRUE;
                    }
                    ComponentHolder componentHolder = ((ManagedSourceSync) this.arg).repository;
                    // The JSON body carries the six-digit code and the Base64 public key, sent
                    // with the access token fetched above.
                    JSONObject put = new JSONObject().put("managementKey", deriveManagementCode).put("sealPublicKey", encodeToString);
                    Intrinsics.checkNotNull(put);
                    componentHolder.postJson("/devices/me/management-credentials", put, accessToken);
                    ((ManagedSourceSync) this.arg).lastRelayId = l;
                    List list2 = RedactingLog.sensitiveKeys;
                    RedactingLog.logInfo("Management credentials registered with Cloud");
                    return Boolean.TRUE;
                } catch (Throwable th) {
                    if (th instanceof LicenseException) {
                        licenseException = (LicenseException) th;
                    } else {
                        licenseException = null;
                    }
                    // Logs the LicenseException error code when present, otherwise the exception's
                    // simple class name, then reports false instead of throwing.
                    String str4 = (licenseException == null || (str4 = licenseException.errorCode) == null) ? th.getClass().getSimpleName() : str4;
                    List list3 = RedactingLog.sensitiveKeys;
                    RedactingLog.logWarning("Management credential register skipped: ".concat(str4));
                    return Boolean.FALSE;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                FileJournal fileJournal = (FileJournal) this.arg;
                // Runs under the journal's lock; a journal that is not open or already closed is
                // left untouched.
                synchronized (fileJournal) {
                    if (!fileJournal.open || fileJournal.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        fileJournal.flush();
                    } catch (IOException e) {
                        // A failed flush only sets flushFailed, and compaction is still tried.
                        fileJournal.flushFailed = true;
                    }
                    try {
                        // Compaction starts at 2000 or more operations; if it fails, compactFailed
                        // is set and the sink is replaced with one wrapping a new Buffer.
                        if (fileJournal.opCount >= 2000) {
                            fileJournal.compact();
                        }
                    } catch (IOException e2) {
                        fileJournal.compactFailed = true;
                        fileJournal.sink = BaseDao.toBufferedSink(new Buffer());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                ResultKt.throwOnFailure(obj);
                ((Function0) this.arg).invoke();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                TextClassifierHolder textClassifierHolder = (TextClassifierHolder) this.arg;
                Context context = textClassifierHolder.context;
                ClassifierTarget classifierTarget = textClassifierHolder.target;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to the edittext widget type and 1 to textview; any other ordinal
                // throws.
                int ordinal = classifierTarget.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new gb.t_2(0);
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                ClassifierContexts.init();
                // The new session is stored on the holder and also returned as the result.
                return textClassifierHolder.session = textClassificationManager.createTextClassificationSession(
                        ClassifierContexts.newBuilder(context.getPackageName(), widgetType).build());
            case 4:
                ResultKt.throwOnFailure(obj);
                ColorScheme.apply((ColorScheme) this.arg);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                ((JobHolder) this.arg).this$0.invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ((ParentalControls) this.arg).getClass();
                return Unit.INSTANCE;
        }
    }
}
