// Stand-in: an R8-merged Function0 lambda class under its R8 name. Kind 10 is Coil's BitmapFactoryDecoder's blocking
// decode of LockedFetcher's source, handed on to Coil's served decoder.
package androidx.lifecycle;

import app.io.LockedFetcher;
import coil.decode.BitmapFactoryDecoder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class l0_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public l0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 10) {
            throw new IllegalStateException("l0_2 kind " + kind);
        }
        LockedFetcher fetcher = (LockedFetcher) target;
        BitmapFactoryDecoder decoder = new BitmapFactoryDecoder(fetcher.getResponseBody(), fetcher.getOptions(),
                SemaphoreKt.Semaphore(1, 0), fetcher.getSigner());
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> decoder.decode(c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
