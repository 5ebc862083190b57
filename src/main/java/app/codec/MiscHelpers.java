/*
 * Static helpers with no shared state, grouped in one abstract class. renderWithDefaults fills
 * defaulted arguments from a bit mask and hands everything to renderContent, which builds
 * per-argument change flags and then either calls p0_2.a or takes the skip path. toKeyInfo turns
 * one of many key-parameter types into an oc.c_2 that pairs an algorithm identifier with encoded
 * key bytes. The rest are standalone utilities: argument checks, long-array concatenation, a
 * mask-to-set builder, an audio descriptor parser, a long hash, a punctuation test, and
 * spliceRange. spliceRange moves a group range with its slots and anchors from one y0.k_2 table to
 * another.
 */
package app.codec;

import android.media.AudioDescriptor;
import android.os.Build;

import ec.u0_2;
import ec.x0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import m1.m_2;
import m1.p_2;

import v0.f0_2;
import v0.n1_2;

import util.collect.e0_2;
import util.collect.g0_2;
import util.collect.w0_2;

import xe.u_2;

import y7.g_2;
import y7.h_2;
import y7.i;
import y7.j_2;
import y7.k_2;
import y7.l_2;
import y7.n_2;
import y7.o_2;
import y7.p0_2;
import y7.q_2;
import y7.r_2;
import y7.s_2;
import y7.x_2;

import z.i0_2;

public abstract class MiscHelpers {
    /**
     * Each set bit of defaultsMask replaces one argument with its default before delegating: 2
     * modifier, 8 enabled, 16 colors, 32 shapes, 64 typography, 128 palette, 512 textStyles, 1024
     * rowSettings. Action and content are always used as given. For example, defaultsMask 10 (2|8)
     * yields m_2.L and true for modifier and enabled and passes the rest through unchanged.
     */
    public static final void renderWithDefaults(xa.a_2 action, p_2 modifier, boolean enabled, k_2 colors, g_2 shapes, l_2 typography, y7.e_2 palette, y7.d_2 textStyles, i0_2 rowSettings, g1.e_2 content, f0_2 composer, int changed, int changed1, int defaultsMask) {
        composer.c0(2019514113);
        p_2 resolvedModifier = (defaultsMask & 2) != 0 ? m_2.L : modifier;
        boolean resolvedEnabled = (defaultsMask & 8) != 0 ? true : enabled;
        k_2 resolvedColors = (defaultsMask & 16) != 0 ? y7.f_2.c(31) : colors;
        g_2 shapes2 = shapes;
        // A defaulted shapes value uses the single x_2.c shape in all three positions of g_2.
        if ((defaultsMask & 32) != 0) {
            f0.e_2 baseShape = y7.f_2.a;
            x_2 shape = x_2.c;
            shapes2 = new g_2(shape, shape, shape);
        }
        l_2 typography2 = typography;
        if ((defaultsMask & 64) != 0) {
            typography2 = y7.f_2.d(null, null, null, null, 31);
        }
        y7.e_2 resolvedPalette = palette;
        if ((defaultsMask & 128) != 0) {
            f0.e_2 baseShape = y7.f_2.a;
            resolvedPalette = y7.f_2.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 255);
        }
        float spacing = z7.c_2.a;
        y7.d_2 resolvedTextStyles = textStyles;
        if ((defaultsMask & 512) != 0) {
            f0.e_2 baseShape = y7.f_2.a;
            resolvedTextStyles = y7.f_2.a(null, null, null, null, composer, 31);
        }
        i0_2 resolvedRowSettings = rowSettings;
        if ((defaultsMask & 1024) != 0) {
            resolvedRowSettings = y7.f_2.b;
        }
        // Before delegation, 2147483646 clears bit 0 of changed, and 1022 keeps only bits 1–9 of
        // changed1.
        renderContent(action, resolvedModifier, resolvedEnabled, resolvedColors, shapes2, typography2, resolvedPalette, resolvedTextStyles, resolvedRowSettings, content, composer, changed & 2147483646, changed1 & 1022);
        composer.p(false);
    }

    /**
     * Each argument owns a 3-bit field of the flag words, starting at bit 1. In changed: action
     * 1–3, modifier 4–6, a null argument 7–9, enabled 10–12, colors 13–15, shapes 16–18,
     * typography 19–21, palette 22–24, spacing 25–27, textStyles 28–30. In changed1: rowSettings
     * 1–3 and a second null argument 4–6. A field that arrives as zero is filled by querying the
     * composer with the value, setting the field's upper bit when the query returns true and its
     * lower bit otherwise.
     */
    public static final void renderContent(xa.a_2 action, p_2 modifier, boolean enabled, k_2 colors, g_2 shapes, l_2 typography, y7.e_2 palette, y7.d_2 textStyles, i0_2 rowSettings, g1.e_2 content, f0_2 composer, int changed, int changed1) {
        float spacing = z7.c_2.a;
        composer.d0(-732537535);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer.h(action) ? 4 : 2;
        }
        int changed3 = changed2;
        if ((changed2 & 48) == 0) {
            changed3 |= composer.f(modifier) ? 32 : 16;
        }
        int changed4 = changed3;
        if ((changed3 & 384) == 0) {
            changed4 |= composer.h(null) ? 256 : 128;
        }
        int changed5 = changed4;
        if ((changed4 & 3072) == 0) {
            changed5 |= composer.g(enabled) ? 2048 : 1024;
        }
        int changed6 = changed5;
        if ((changed5 & 24576) == 0) {
            changed6 |= composer.f(colors) ? 16384 : 8192;
        }
        int changed7 = changed6;
        if ((changed6 & 196608) == 0) {
            changed7 |= composer.f(shapes) ? 131072 : 65536;
        }
        int changed8 = changed7;
        if ((changed7 & 1572864) == 0) {
            changed8 |= composer.f(typography) ? 1048576 : 524288;
        }
        int changed9 = changed8;
        if ((changed8 & 12582912) == 0) {
            changed9 |= composer.f(palette) ? 8388608 : 4194304;
        }
        int changed10 = changed9;
        if ((changed9 & 100663296) == 0) {
            changed10 |= composer.c(spacing) ? 67108864 : 33554432;
        }
        int changed11 = changed10;
        if ((changed10 & 805306368) == 0) {
            changed11 |= composer.f(textStyles) ? 536870912 : 268435456;
        }
        int changed12 = changed1;
        if ((changed1 & 6) == 0) {
            changed12 |= composer.f(rowSettings) ? 4 : 2;
        }
        int changed13 = changed12 | (composer.f(null) ? 32 : 16);
        // In the test below, 306783379 selects bit 0 plus the lower bit of every field in
        // changed11, and 147 selects bits 0, 1, 4 and 7 of changed14. Equality with each mask
        // minus one requires every selected lower bit set and bit 0 clear, so any field whose
        // upper bit was set forces the content path.
        int changed14 = changed13;
        // Skip only when nothing changed and the composer allows skipping
        if ((306783379 & changed11) != 306783378 || (changed14 & 147) != 146 || !composer.F()) {
            p_2 innerModifier = u2.m_2.a(modifier, false, h_2.N);
            int defaultToken = y7.m_2.a;
            // getClass() throws NullPointerException on a null colors before any spec is built;
            // shapes, typography, palette and textStyles fail the same way on their field reads.
            colors.getClass();
            r_2 colorsSpec = new r_2(colors.a);
            x_2 firstShape = shapes.a;
            x_2 secondShape = shapes.b;
            x_2 thirdShape = shapes.c;
            q_2 shapesSpec = new q_2(firstShape, secondShape, thirdShape);
            s_2 typographySpec = new s_2(typography.a, typography.b, typography.c, typography.d, typography.e);
            o_2 paletteSpec = new o_2(palette.a, palette.b, palette.c, palette.d, palette.e, palette.f, palette.g, palette.h);
            n_2 textStyleSet = new n_2(textStyles.a, textStyles.b, textStyles.c, textStyles.d, textStyles.e);
            n_2 textStyles2 = textStyleSet;
            // The first flag word keeps the action, null-argument and enabled fields (mask 8078:
            // bits 1–3 and 7–12) and moves the spacing field from bits 25–27 down to 13–15 via the
            // shift by 12 and mask 57344. The modifier field is not forwarded; the callee receives
            // innerModifier. The second word moves changed14 bits 4–6 down to 1–3 and sets bits 4
            // and 5 (48).
            p0_2.a(action, innerModifier, null, enabled, spacing, typographySpec, paletteSpec, colorsSpec, textStyles2, shapesSpec, g1.f_2.b(composer, 1994876512, new i(rowSettings, content)), composer, (changed11 & 8078) | ((changed11 >> 12) & 57344), ((changed14 >> 3) & 14) | 48, 0);
        } else {
            composer.W();
        }
        // Whether or not the body was skipped, a non-null result of t() gets a j_2 in its d field.
        // The j_2 is built from the original arguments and the incoming changed and changed1, not
        // the augmented copies; spacing is not passed because it is read again from z7.c_2.a.
        n1_2 composerUpdateScope = composer.t();
        if (composerUpdateScope != null) {
            composerUpdateScope.d = new j_2(action, modifier, enabled, colors, shapes, typography, palette, textStyles, rowSettings, content, changed, changed1);
        }
    }

    /**
     * Zero passes; a negative value throws with the name and value in the message, e.g. (-3,
     * "count") gives "count (-3) must be >= 0".
     */
    public static void requireNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Throws ArithmeticException whenever the flag is false; true returns with no effect.
     */
    public static void requireRoundingSucceeded(boolean sufficientPrecision) {
        if (!sufficientPrecision) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Lengths are summed in a long so the total cannot wrap before the check. The int cast
     * round-trips only when the total fits: two arrays of 2^30 elements give 2^31, which casts to
     * -2147483648 and fails the comparison. A null element throws NullPointerException in the
     * first loop, and no arrays yields an empty result.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long totalLength = 0;
        for (long[] array : arrays) {
            totalLength += array.length;
        }
        int result = (int) totalLength;
        ka.m_2.q(totalLength == ((long) result), "the total number of elements (%s) in the arrays must fit in an int", totalLength);
        long[] result2 = new long[result];
        // off advances by each array's length, so the inputs land back to back in argument order.
        int off = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result2, off, array.length);
            off += array.length;
        }
        return result2;
    }

    /**
     * The instanceof tests run in order and the first match decides the encoding; any other type
     * reaches the IOException at the end. Each branch pairs an oc.a_2 built from a type-specific
     * identifier with that parameter's key material inside an oc.c_2. Most branches look up the
     * identifier in a we.f_2 map keyed by the parameter's M field.
     */
    public static oc.c_2 toKeyInfo(ad.a_2 param) throws IOException {
        if (param instanceof of.b_2) {
            of.b_2 p = (of.b_2) param;
            return new oc.c_2(we.f_2.d(p.M), qf.d_2.b(p.N));
        }
        if (param instanceof ue.b_2) {
            ue.b_2 p2 = (ue.b_2) param;
            return new oc.c_2(new oc.a_2(fe.h_2.b, new fe.i(we.f_2.e(p2.M))), qf.d_2.b(p2.N));
        }
        if (param instanceof oe.b_2) {
            return new oc.c_2(new oc.a_2(fe.h_2.c), qf.d_2.b(((oe.b_2) param).M));
        }
        if (param instanceof ne.i) {
            ne.i key = (ne.i) param;
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            // 32-bit big-endian count of 1 before the encoded key
            bOut.write((byte) 0);
            bOut.write((byte) 0);
            bOut.write((byte) 0);
            bOut.write((byte) 1);
            // Any exception from getEncoded is rethrown as RuntimeException carrying the same
            // message and the original as cause.
            try {
                bOut.write(key.getEncoded());
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            return new oc.c_2(new oc.a_2(kc.b_2.l), new u0_2(bOut.toByteArray(), 0));
        }
        if (param instanceof ne.c_2) {
            ne.c_2 privKey = (ne.c_2) param;
            ByteArrayOutputStream bOut2 = new ByteArrayOutputStream();
            // M is written big-endian as four bytes ahead of N's encoding, e.g. M = 2 gives 00 00
            // 00 02, in the same layout as the fixed count written in the branch above.
            bOut2.write((byte) (privKey.M >>> 24));
            bOut2.write((byte) (privKey.M >>> 16));
            bOut2.write((byte) (privKey.M >>> 8));
            bOut2.write((byte) privKey.M);
            ne.i f = privKey.N;
            try {
                bOut2.write(f.getEncoded());
            } catch (Exception e2) {
                throw new RuntimeException(e2.getMessage(), e2);
            }
            return new oc.c_2(new oc.a_2(kc.b_2.l), new u0_2(bOut2.toByteArray(), 0));
        }
        if (param instanceof ve.d_2) {
            ve.d_2 xdhPrivateKeyParameter = (ve.d_2) param;
            ve.a_2 keyParts = xdhPrivateKeyParameter.N;
            byte[] encoded = qf.d_2.d((byte[]) keyParts.a, (byte[]) keyParts.b);
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.r.get((ve.b_2) xdhPrivateKeyParameter.M)), encoded);
        }
        if (param instanceof he.d_2) {
            he.d_2 xdhPrivateKeyParameter2 = (he.d_2) param;
            byte[] encoded2 = qf.d_2.b(xdhPrivateKeyParameter2.N);
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.p.get((he.b_2) xdhPrivateKeyParameter2.M)), encoded2);
        }
        if (param instanceof u_2) {
            u_2 key2 = (u_2) param;
            byte[] qHalfX = wa.a_2.c(key2.Q);
            byte[] pHalfX = wa.a_2.c(key2.P);
            byte[] keyI = key2.getEncoded();
            // sLen is the combined length of the transformed Q and P halves. When getEncoded
            // returns more bytes than that, the whole encoding is kept under hd.a_2.a. Otherwise
            // the halves go separately into fe.q_2 under fe.h_2.d.
            int sLen = qHalfX.length + pHalfX.length;
            if (keyI.length > sLen) {
                return new oc.c_2(new oc.a_2(hd.a_2.a), new u0_2(keyI, 0));
            }
            return new oc.c_2(new oc.a_2(fe.h_2.d, new fe.l_2(key2.N.b, we.f_2.g(key2.M))), new fe.q_2(qHalfX, pHalfX));
        }
        if (param instanceof xe.q_2) {
            xe.q_2 key3 = (xe.q_2) param;
            byte[] sHalfX = key3.P;
            byte[] wHalfX = key3.Q;
            // Uses the same length test as the u_2 branch, with the Q-derived half first. fe.o_2
            // receives the results of calling wa.a_2.c on Q and P again rather than reusing
            // qHalfX2 and pHalfX2.
            byte[] qHalfX2 = wa.a_2.c(wHalfX);
            byte[] pHalfX2 = wa.a_2.c(sHalfX);
            byte[] keyI2 = key3.a();
            int sLen2 = qHalfX2.length + pHalfX2.length;
            if (keyI2.length > sLen2) {
                return new oc.c_2(new oc.a_2(hd.a_2.b), new u0_2(keyI2, 0));
            }
            return new oc.c_2(new oc.a_2(fe.h_2.e, new fe.m_2(key3.N.c, key3.N.d, we.f_2.g(key3.M))), new fe.o_2(wa.a_2.c(wHalfX), wa.a_2.c(sHalfX)));
        }
        if (param instanceof nf.c_2) {
            nf.c_2 cHs = (nf.c_2) param;
            return new oc.c_2(new oc.a_2(fe.h_2.a), new fe.g_2(cHs.N, cHs.O, cHs.P, we.f_2.a(cHs.M)));
        }
        if (param instanceof le.c_2) {
            le.c_2 p3 = (le.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.l.get((le.a_2) p3.M)), new u0_2(qf.d_2.b(p3.N), 0));
        }
        if (param instanceof te.c_2) {
            te.c_2 p4 = (te.c_2) param;
            oc.a_2 algorithmId = new oc.a_2((ec.p_2) we.f_2.n.get((te.a_2) p4.M));
            x0_2 wrapped = new x0_2(new u0_2(qf.d_2.b(p4.N), 0), 0);
            // The wrapper's O field is set to -1 after construction; no other branch changes a
            // field of its wrapper.
            wrapped.O = -1;
            return new oc.c_2(algorithmId, wrapped);
        }
        if (param instanceof re.c_2) {
            re.c_2 p5 = (re.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.j.get((re.a_2) p5.M)), new u0_2(qf.d_2.b(p5.N), 0));
        }
        if (param instanceof pe.c_2) {
            pe.c_2 p6 = (pe.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.t.get((pe.a_2) p6.M)), new u0_2(qf.d_2.b(p6.N), 0));
        }
        if (param instanceof ke.c_2) {
            ke.c_2 p7 = (ke.c_2) param;
            ke.a_2 mk = (ke.a_2) p7.M;
            byte[] macKey = qf.d_2.b(p7.N);
            oc.a_2 algorithmId2 = new oc.a_2((ec.p_2) we.f_2.v.get(mk));
            // The encoding is one byte from the low 8 bits of mk.M followed by the key, so a
            // 32-byte key yields 33 bytes with result[0] = (byte) mk.M.
            byte[] result = new byte[macKey.length + 1];
            result[0] = (byte) mk.M;
            System.arraycopy(macKey, 0, result, 1, macKey.length);
            return new oc.c_2(algorithmId2, result);
        }
        if (param instanceof je.c_2) {
            je.c_2 p8 = (je.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.x.get((je.a_2) p8.M)), qf.d_2.d(p8.N, p8.O));
        }
        if (param instanceof qe.c_2) {
            qe.c_2 p9 = (qe.c_2) param;
            byte[] prk = p9.N;
            byte[] info = p9.O;
            // The buffer size comes from the parameter set's L, not from the inputs. prk is copied
            // at 0 and info directly after it, and any remaining bytes stay zero. System.arraycopy
            // throws IndexOutOfBoundsException if prk.length + info.length exceeds L.
            byte[] result2 = new byte[((qe.a_2) p9.M).L];
            System.arraycopy(prk, 0, result2, 0, prk.length);
            System.arraycopy(info, 0, result2, prk.length, info.length);
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.z.get((qe.a_2) p9.M)), new u0_2(result2, 0));
        }
        if (param instanceof qe.f_2) {
            qe.f_2 p10 = (qe.f_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.B.get((qe.d_2) p10.M)), new u0_2(qf.d_2.b(p10.N), 0));
        }
        if (param instanceof ie.c_2) {
            ie.c_2 p11 = (ie.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.D.get((ie.a_2) p11.M)), qf.d_2.d(p11.N, p11.O));
        }
        if (param instanceof ge.c_2) {
            ge.c_2 p12 = (ge.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.F.get((ge.a_2) p12.M)), qf.d_2.b(p12.N));
        }
        if (param instanceof me.c_2) {
            me.c_2 p13 = (me.c_2) param;
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.H.get((me.a_2) p13.M)), qf.d_2.b(p13.N));
        }
        if (param instanceof se.e_2) {
            se.e_2 p14 = (se.e_2) param;
            se.c_2 kyberCompose = (se.c_2) p14.M;
            // When R equals 1, only N is encoded, with flag true. Otherwise O is joined, in this
            // order, with the encodings of P, Q, R, S and T (flags false, true, false, true, true)
            // through nested qf.d_2.d calls.
            byte[] cipherText = kyberCompose.R != 1 ? qf.d_2.d(qf.d_2.d(qf.d_2.d(qf.d_2.d(qf.d_2.d(p14.O, ka.c_2.F(p14.P, false)), ka.c_2.F(p14.Q, true)), ka.c_2.F(p14.R, false)), ka.c_2.F(p14.S, true)), ka.c_2.F(p14.T, true)) : ka.c_2.F(p14.N, true);
            return new oc.c_2(new oc.a_2((ec.p_2) we.f_2.J.get((se.c_2) p14.M)), new u0_2(cipherText, 0));
        }
        throw new IOException("key parameters not recognized");
    }

    /**
     * Bit n of kindMask selects the x9.q_2 constant with ordinal n, e.g. mask 5 (binary 101)
     * selects ordinals 0 and 2. The LinkedHashSet keeps the iteration order of x9.q_2.R. Java
     * masks int shift distances to 5 bits, so an ordinal of 32 or more would test bit ordinal mod
     * 32.
     */
    public static x9.r_2 gatherFilter(int kindMask) {
        LinkedHashSet<x9.q_2> kinds = new LinkedHashSet<>();
        ra.b_2 it = x9.q_2.R;
        it.getClass();
        la.c_2 iter = new la.c_2(0, it);
        while (iter.hasNext()) {
            x9.q_2 kind = (x9.q_2) iter.next();
            if ((kindMask & (1 << kind.ordinal())) != 0) {
                kinds.add(kind);
            }
        }
        return new x9.r_2(kinds);
    }

    /**
     * Descriptors are read only on SDK 31 or later with a non-null list; otherwise w0_2.P is
     * returned. Descriptors of standard 1 must be exactly 3 bytes, and any other length is logged
     * and skipped.
     */
    public static g0_2 parseAudioDescriptors(List list) {
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // The set orders by the key z4.f_2 extracts, largest first, and treats values with
            // equal keys as duplicates.
            TreeSet<Integer> sampleRates = new TreeSet<>(Comparator.comparing(new z4.f_2()).reversed());
            for (AudioDescriptor descriptor : (List<AudioDescriptor>) list) {
                if (descriptor.getStandard() == 1) {
                    byte[] data = descriptor.getDescriptor();
                    if (data.length != 3) {
                        t4.a_2.u("AudioDescriptorUtil", "Invalid SAD length: " + data.length);
                    } else {
                        // Bits 0–2 of the first byte hold the channel count minus one, and bits
                        // 3–6 must equal 1 for the entry to count. For example, data[0] = 0x0F
                        // gives (0x0F & 7) + 1 = 8 and (0x0F >> 3) & 15 = 1, so t4.g0_2.p(8) is
                        // added.
                        int maxChannels = (data[0] & 7) + 1;
                        int sampleRatesBits = (data[0] >> 3) & 15;
                        if (sampleRatesBits == 1) {
                            sampleRates.add(t4.g0_2.p(maxChannels));
                        }
                    }
                }
            }
            return g0_2.j(sampleRates);
        }
        e0_2 sharedInstance = g0_2.M;
        return w0_2.P;
    }

    /**
     * XORs the high 32 bits into the low 32 and truncates, the same folding Long.hashCode uses;
     * e.g. 0x0000000100000001 gives 1 ^ 1 = 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Matches the seven Character punctuation categories: CONNECTOR_PUNCTUATION (23),
     * DASH_PUNCTUATION (20), END_PUNCTUATION (22), FINAL_QUOTE_PUNCTUATION (30),
     * INITIAL_QUOTE_PUNCTUATION (29), OTHER_PUNCTUATION (24) and START_PUNCTUATION (21). Because c
     * is a code point, supplementary characters are classified too.
     */
    public static boolean isPunctuationType(int c) {
        int type = Character.getType(c);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Copies the group at firstGroup, the groupSize records it spans, and their slots into dest at
     * dest.t and dest.i, then rewrites the copied records for their new position. Anchors in the
     * range, with their table entries, move to dest, and the source-side removal calls run when
     * updateAnchors is set. Group records are 5 ints: word 1 carries flag bits, word 2 is shifted,
     * and word 4 is rebuilt. The returned list holds the moved anchors.
     */
    public static List spliceRange(y0.k_2 source, int firstGroup, y0.k_2 dest, boolean removeFrom, boolean moveFrom, boolean updateAnchors) {
        int groupSize = source.u(firstGroup);
        int sourceGroupEnd = firstGroup + groupSize;
        int startSlot = source.f(firstGroup);
        int endSlot = source.f(sourceGroupEnd);
        int slotsSize = endSlot - startSlot;
        // Bits 26 and 27 (201326592) of the first group's word 1 are read before anything moves; a
        // negative firstGroup skips the read.
        boolean containsMark = firstGroup >= 0 && (source.b[(source.r(firstGroup) * 5) + 1] & 201326592) != 0;
        // w and x run before dest.b and dest.c are read below, so the locals groups and slots
        // refer to whatever arrays those calls leave in place.
        dest.w(groupSize);
        dest.x(slotsSize, dest.t);
        // B and C run only when source.g or source.k lies before the range end, and both precede
        // the reads of source.b and source.c at firstGroup*5 and startSlot.
        if (source.g < sourceGroupEnd) {
            source.B(sourceGroupEnd);
        }
        if (source.k < endSlot) {
            source.C(endSlot, sourceGroupEnd);
        }
        int[] groups = dest.b;
        int currentGroup = dest.t;
        int[] previousGroups = source.b;
        la.m_2.Y(currentGroup * 5, firstGroup * 5, sourceGroupEnd * 5, previousGroups, groups);
        Object[] slots = dest.c;
        int currentSlot = dest.i;
        System.arraycopy(source.c, startSlot, slots, currentSlot, slotsSize);
        int capacity = dest.v;
        // The first copied group's word 2 becomes dest.v, while later groups shift theirs by
        // parentCurrent = currentGroup - firstGroup. For example, firstGroup 10 copied to
        // currentGroup 3 turns a stored 12 into 5.
        groups[(currentGroup * 5) + 2] = capacity;
        int parentCurrent = currentGroup - firstGroup;
        int groupCurrent = currentGroup + groupSize;
        int currentSlot2 = currentSlot - dest.g(groups, currentGroup);
        int currentAnchorIndex = dest.m;
        int slotsCapacity = dest.l;
        int n = slots.length;
        for (int g = currentGroup; g < groupCurrent; g++) {
            if (g != currentGroup) {
                groups[(g * 5) + 2] = groups[(g * 5) + 2] + parentCurrent;
            }
            int relativeAnchor = dest.g(groups, g);
            int dataIndex = relativeAnchor + currentSlot2;
            // Word 4 combines the group's slot offset, adjusted by currentSlot2, with dest.k for
            // groups at or before currentAnchorIndex and 0 for later ones. currentAnchorIndex
            // steps forward each time it meets g.
            int dataAnchor = currentAnchorIndex < g ? 0 : dest.k;
            groups[(g * 5) + 4] = y0.k_2.i(dataIndex, dataAnchor, slotsCapacity, n);
            if (g == currentAnchorIndex) {
                currentAnchorIndex++;
            }
        }
        dest.m = currentAnchorIndex;
        // y0.j_2.a maps firstGroup and sourceGroupEnd to positions in source.d. Anchors between
        // them have a shifted by parentCurrent, are inserted into dest.d at the position for
        // dest.t, and are then cleared from source.d.
        int sourceEnd = y0.j_2.a(source.d, firstGroup, source.p());
        int sourceEnd2 = y0.j_2.a(source.d, sourceGroupEnd, source.p());
        List invalidations;
        if (sourceEnd < sourceEnd2) {
            ArrayList sourceAnchors = source.d;
            ArrayList relevantAnchors = new ArrayList(sourceEnd2 - sourceEnd);
            for (int index = sourceEnd; index < sourceEnd2; index++) {
                y0.b_2 anchor = (y0.b_2) sourceAnchors.get(index);
                anchor.a += parentCurrent;
                relevantAnchors.add(anchor);
            }
            invalidations = relevantAnchors;
            int index2 = y0.j_2.a(dest.d, dest.t, dest.p());
            dest.d.addAll(index2, invalidations);
            sourceAnchors.subList(sourceEnd, sourceEnd2).clear();
        } else {
            invalidations = la.u_2.L;
        }
        // Entries for moved anchors pass from source.e to dest.e only when both maps exist.
        // Anchors without an entry are skipped.
        if (!invalidations.isEmpty()) {
            HashMap<y0.b_2, y0.c_2> sourceTable = source.e;
            HashMap<y0.b_2, y0.c_2> destTable = dest.e;
            if (sourceTable != null && destTable != null) {
                int s = invalidations.size();
                for (int i = 0; i < s; i++) {
                    y0.b_2 movedAnchor = (y0.b_2) invalidations.get(i);
                    y0.c_2 information = sourceTable.remove(movedAnchor);
                    if (information != null) {
                        destTable.put(movedAnchor, information);
                    }
                }
            }
        }
        int previousParent = dest.v;
        dest.O(capacity);
        int parent = source.E(source.b, firstGroup);
        boolean firstUndo = false;
        if (updateAnchors) {
            if (removeFrom) {
                boolean hasOldParent = parent >= 0;
                if (hasOldParent) {
                    source.P();
                    source.a(parent - source.t);
                    source.P();
                }
                source.a(firstGroup - source.t);
                boolean removedAnchors = source.H();
                if (hasOldParent) {
                    source.M();
                    source.j();
                    source.M();
                    source.j();
                }
                firstUndo = removedAnchors;
            } else {
                firstUndo = source.I(firstGroup, groupSize);
                source.J(startSlot, slotsSize, firstGroup - 1);
            }
        }
        // A true result from either removal path is reported through v0.k_2.a with the message.
        if (firstUndo) {
            v0.k_2.a("Unexpectedly removed anchors");
        }
        int nodeCount = dest.o_3;
        int groupInfo = groups[(currentGroup * 5) + 1];
        // When bit 30 of the first group's word 1 is set, one is added to dest.o_3; otherwise the
        // low 26 bits (mask 67108863) are added, e.g. a word 1 of 3 adds 3.
        dest.o_3 = nodeCount + ((1073741824 & groupInfo) != 0 ? 1 : groupInfo & 67108863);
        // With moveFrom, dest.t ends right after the copied groups and dest.i right after the
        // copied slots.
        if (moveFrom) {
            dest.t = groupCurrent;
            dest.i = currentSlot + slotsSize;
        }
        // dest.T uses the dest.v value captured before dest.O(capacity), and runs only when the
        // mark bits were found at the start.
        if (containsMark) {
            dest.T(capacity);
        }
        return invalidations;
    }

}
