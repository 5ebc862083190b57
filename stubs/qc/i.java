// Stand-in: Bouncy Castle CryptoServicesRegistrar's constraints holder under its R8 name: c holds the services constraints (BC's default: none).
package qc;

import java.util.concurrent.atomic.AtomicReference;

public final class i {
    private i() {}

    public static final AtomicReference<Object> c = new AtomicReference<>((g_2) service -> { });
}
