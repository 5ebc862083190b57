/*
 * Logging callbacks for logo image loads: kind 0 records each request event and any other kind
 * records a failure with its Throwable, both through KeyPerfTrace. The key comes from the captured
 * LiveLogoRequestIdentity. It falls back to an empty string when the identity or its key is null,
 * so the recorder is never handed a null key.
 */
package app.ui2;

import app.focus.KeyPerfTrace;
import app.painter.ImageError;
import app.painter.ImageEvent;
import kotlin.Unit;
import functions.Function1;
import intrinsics.Intrinsics;

public final class LogoRequestTrace implements Function1 {
    public final int kind;
    public final LiveLogoRequestIdentity source;

    public LogoRequestTrace(LiveLogoRequestIdentity liveLogoRequestIdentity, int i) {
        this.kind = i;
        this.source = liveLogoRequestIdentity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = "";
        LiveLogoRequestIdentity liveLogoRequestIdentity = this.source;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("it", (ImageEvent) obj);
                if (liveLogoRequestIdentity != null) {
                    str = liveLogoRequestIdentity.key;
                }
                KeyPerfTrace.recordCoilRequest(str != null ? str : "");
                return unit;
            default:
                ImageError imageError = (ImageError) obj;
                Intrinsics.checkNotNullParameter("it", imageError);
                if (liveLogoRequestIdentity != null) {
                    str = liveLogoRequestIdentity.key;
                }
                // The Throwable is read from the error's cause field.
                KeyPerfTrace.recordCoilError(str != null ? str : "", imageError.cause.throwable);
                return unit;
        }
    }
}
