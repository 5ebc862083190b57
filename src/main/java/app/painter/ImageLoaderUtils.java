/*
 * Returns a p8.i for composition data: an existing p8.i is passed through untouched, and any other
 * value is wrapped by a p8.h_2 builder that uses the composition's Android Context. The built
 * value is stored in the composer's slot and rebuilt only when the context or the data changes, or
 * when the slot still holds v0.j_2.a.
 */
package app.painter;

import android.content.Context;

import n2.AndroidCompositionLocals_androidKt;

import v0.f0_2;

public abstract class ImageLoaderUtils {
    public static final long zeroConstraints = j3.b_2.h(0, 0, 0, 0);
    public static final q8.e_2 defaultLoader;

    static {
        q8.g_2 initial = q8.g_2.c;
        defaultLoader = new q8.e_2(initial);
    }

    public static final p8.i rememberImageLoader(
            Object data, f0_2 composer) {
        composer.c0(1087186730);
        // This early return closes only the outer group, because the inner group has not been
        // opened yet.
        if (data instanceof p8.i) {
            p8.i posterSource = (p8.i) data;
            composer.p(false);
            return posterSource;
        }
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        composer.c0(-1245195153);
        // The non-short-circuit | makes sure both composer.f calls run on every composition.
        boolean changed = composer.f(context) | composer.f(data);
        Object remembered = composer.Q();
        if (changed || remembered == v0.j_2.a) {
            p8.h_2 builder = new p8.h_2(context);
            builder.c = data;
            remembered = builder.a();
            composer.m0(remembered);
        }
        p8.i posterSource2 = (p8.i) remembered;
        // Two p(false) calls close the inner group and then the outer group. Every return path
        // must close exactly the groups it opened.
        composer.p(false);
        composer.p(false);
        return posterSource2;
    }
}
