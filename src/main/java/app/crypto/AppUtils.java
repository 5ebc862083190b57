/*
 * Gathers independent helpers in one class that also acts as a MediaCodec adapter factory, an
 * always-ended sample stream and chunk iterator, and a ProfileInstaller logger. Channel
 * deduplication keys come either from a normalized tvg id or from truncated hex digests, which
 * sha256Hex computes on a shared MessageDigest. createAdapter creates, configures and starts a
 * codec in that order, and it releases the codec if any step throws. getDatabase builds the Room
 * database once and keeps it in GartatixDatabase.instance for later calls. The other static
 * helpers parse theme names, run Montgomery-style reductions modulo an int, and delete text around
 * the cursor so that emoji spans go whole.
 */
package app.crypto;

import app.util.MiscUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import com.gartatix.player.data.GartatixDatabase;

import e5.MediaCodecAdapter;
import e5.MediaCodecInfo;

import eb.Charsets;
import eb.StringsKt;

import androidx.profileinstaller.ProfileInstaller;

import app.config.SynchronousMediaCodecAdapter;

import app.theme.ThemeMode;

import androidx.emoji2.text.EmojiSpan;

import h5.SampleStream;

import i4.EmojiInputConnection;

import i5.MediaChunkIterator;

import i7.RoomDatabase;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oa.CoroutineKey;
import w4.DecoderInputBuffer;
import wd.FormatHolder;
import app.db2.RangeUtils;
import ya.Intrinsics;
import app.util2.LoudnessCodecController;

public class AppUtils implements MediaCodecAdapter.Factory, ProfileInstaller.DiagnosticsCallback, SampleStream, MediaChunkIterator, CoroutineKey {
    public static AppUtils instance;
    /**
     * The modulus constructor always sets this to 19, and the byte constructor takes it from the
     * caller. When it is 9, onDiagnosticReceived and onResultReceived log nothing.
     */
    public final int apiLevel;

    /**
     * Stores computeModPower results keyed by bit-length sizes of modulus - 2, passing inverse as
     * preInvN1. Only sizes of 64 or more are kept, and containsKey skips repeats. For modulus 257
     * the exponent is 255 (8 bits). At bit 7, power 64 is stored, and because bit 7 of 255 is set,
     * the low-bit mask 127 is stored too. Every smaller size stays below 64.
     */
    public AppUtils(int modulus) {
        apiLevel = 19;
        // Table of powers for the modulus; it is built and then discarded.
        HashMap powers = new HashMap<>();
        int exponent = modulus - 2;
        int bitCount = 32 - Integer.numberOfLeadingZeros(exponent);
        int inverse = RangeUtils.modInverse(-modulus);
        for (int bit = 1; bit < bitCount; bit++) {
            // Precedence makes this 1 << (bit - 1), so power runs 1, 2, 4 and so on up to
            // 2^(bitCount-2).
            int power = 1 << bit - 1;
            if (power >= 64 && !powers.containsKey(power)) {
                powers.put(power, computeModPower(modulus, inverse, power));
            }
            int mask = 1 << bit;
            if ((exponent & mask) != 0) {
                mask--;
                int lowBits = mask & exponent;
                if (lowBits >= 64 && !powers.containsKey(lowBits)) {
                    powers.put(lowBits, computeModPower(modulus, inverse, lowBits));
                }
            }
        }
    }

    /**
     * Sets apiLevel directly and skips the table. The byte argument only selects this overload,
     * which is how DigestRegistry creates instances with values 0 to 2.
     */
    public AppUtils(int apiLevel, byte unused) {
        this.apiLevel = apiLevel;
    }

    // ==================== DEDUPLICACIÓN POR CLAVE CANÓNICA ====================
    public static String buildChannelKey(String tvgId, String streamUrl, String channelName, String grpRa) {
        // A non-blank tvgId wins, trimmed and lowercased, so " BBC.One " gives "tvg:bbc.one".
        // Otherwise the key is "fp:" + 16 hex chars of the URL digest + ":" + 12 hex chars of the
        // name/group digest, 32 characters in all. The URL is hashed as given, so its case
        // matters. A null grpRa becomes "", so null and empty groups give the same key.
        Intrinsics.checkNotNullParameter("url", streamUrl);
        Intrinsics.checkNotNullParameter("name", channelName);
        String baseHash;
        if (tvgId != null && !StringsKt.isBlank(tvgId)) {
            String cleanTvgId = StringsKt.trim(tvgId).toString();
            Locale lowerLocale = Locale.US;
            baseHash = MiscUtils.toLowerChecked(lowerLocale, "US", cleanTvgId, lowerLocale, "toLowerCase(...)");
            return "tvg:".concat(baseHash);
        } else {
            String streamHash = StringsKt.take(sha256Hex(streamUrl), 16);
            Locale lowerLocale = Locale.US;
            // Only the name is lowercased, and "|" keeps name and group apart: name "News" with
            // group "Local" hashes "news|Local".
            String baseStringForHash = MiscUtils.toLowerChecked(lowerLocale, "US", channelName, lowerLocale, "toLowerCase(...)") + "|" + (grpRa != null ? grpRa : "");
            String metaHash = StringsKt.take(sha256Hex(baseStringForHash), 12);
            return MiscUtils.concatFourStrings("fp:", streamHash, ":", metaHash);
        }
    }


    /**
     * Hashes the UTF-8 bytes of r with the MessageDigest taken from GartatixDatabase.defaultSpec.
     * It returns two hex characters per digest byte.
     */
    public static String sha256Hex(String r) {
        Intrinsics.checkNotNullParameter("value", r);
        Object tlsConfig = GartatixDatabase.defaultSpec.get();
        Intrinsics.checkNotNull(tlsConfig);
        MessageDigest buf = (MessageDigest) tlsConfig;
        // reset clears any state the shared digest may still hold, so the result depends only on
        // r.
        buf.reset();
        byte[] text = r.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", text);
        byte[] digest = buf.digest(text);
        char[] charArray = new char[digest.length * 2];
        int i = 0;
        // Each byte becomes two hexDigits lookups, high nibble first. For byte 0xAB the indexes
        // are 10 then 11. i2 is captured before i advances by 2, so the pair lands at positions i
        // and i+1.
        for (byte b : digest) {
            int i2 = i + 1;
            char[] f = GartatixDatabase.hexDigits;

            charArray[i] = f[((b & 255) >>> 4)];
            i += 2;
            charArray[i2] = f[(b & 15)];
        }
        return new String(charArray);
    }

    // ==================== MÉTODOS DE MediaCodecAdapter.Factory ====================

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        // codec stays null if createCodec throws, so the catch releases only a codec that was
        // actually created, then rethrows the same exception. On success the started codec is
        // handed to SynchronousMediaCodecAdapter together with the configuration's loudness
        // controller.
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            // Configuration fields are loosely typed and cast here. A wrong type throws
            // ClassCastException, which the catch handles like any other failure.
            android.view.Surface surface = (android.view.Surface) configuration.surface;
            int flags = 0;

            // Detached-surface configure flag (8) on API 35+ when the codec supports it
            if (surface == null && ((MediaCodecInfo) configuration.codecInfo).detachedSurfaceSupported &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                flags |= 8;
            }

            codec.configure(
                    (MediaFormat) configuration.mediaFormat,
                    surface,
                    (MediaCrypto) configuration.crypto,
                    flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SynchronousMediaCodecAdapter(codec, (LoudnessCodecController) configuration.loudnessCodecController);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * As a chunk iterator this object is always empty: next() returns false at once, and both time
     * getters throw NoSuchElementException.
     */
    @Override
    public long getChunkStartTimeUs() {
        throw new java.util.NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new java.util.NoSuchElementException();
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    /**
     * Every read reports end of stream and leaves formatHolder untouched, so a consumer sees the
     * stream as finished at once. skipData likewise skips nothing.
     */
    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.flags = 4; // END_OF_STREAM flag
        return -4; // C.RESULT_BUFFER_READ
    }

    @Override
    public boolean isReady() {
        return true; // El stream siempre está listo
    }

    @Override
    public void maybeThrowError() {

    }

    private void clearState()  {
    }

    public Signature[] getSigningSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
    }

    public boolean isTextEmpty(CharSequence text) {
        return false;
    }

    /**
     * Unless apiLevel is 9, logs at debug level. Only DIAGNOSTIC_PROFILE_IS_COMPRESSED is named;
     * any other code logs as DIAGNOSTIC_ plus its number, e.g. DIAGNOSTIC_3.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        switch (apiLevel) {
            case 9 -> {
            }
            default -> {
                Log.d("ProfileInstaller", code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED
                        ? "DIAGNOSTIC_PROFILE_IS_COMPRESSED" : "DIAGNOSTIC_" + code);
            }
        }
    }

    /**
     * Code 9 and any unlisted code keep the empty message. For codes 6, 7 and 8, data is cast to
     * Throwable for an error log, so it must be a Throwable or null for those codes. All other
     * codes log at debug level.
     */
    @Override
    public void onResultReceived(final int code, final Object data) {
        switch (apiLevel) {
            case 9 -> {
            }
            default -> {
                String dataToString = "";
                switch (code) {
                    case 1 ->
                        dataToString = "RESULT_INSTALL_SUCCESS";
                    case 2 ->
                        dataToString = "RESULT_ALREADY_INSTALLED";
                    case 3 ->
                        dataToString = "RESULT_UNSUPPORTED_ART_VERSION";
                    case 4 ->
                        dataToString = "RESULT_NOT_WRITABLE";
                    case 5 ->
                        dataToString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    case 6 ->
                        dataToString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    case 7 ->
                        dataToString = "RESULT_IO_EXCEPTION";
                    case 8 ->
                        dataToString = "RESULT_PARSE_EXCEPTION";
                    case 10 ->
                        dataToString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                    case 11 ->
                        dataToString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                }
                switch (code) {
                    case 6, 7, 8 ->
                        android.util.Log.e("ProfileInstaller", dataToString, (Throwable) data);
                    default -> {
                        Log.d("ProfileInstaller", dataToString);
                    }
                }
            }
        }
    }

    private void handleMessage(final int val, final Object obj) {

    }

    public GartatixDatabase getInstance(Context context) {
        return getDatabase(context);
    }

    /**
     * The unlocked read of GartatixDatabase.instance serves every call after the first. The second
     * read inside synchronized(this) makes a caller that waited on the same object reuse the
     * database the first caller built.
     */
    public GartatixDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter("context", context);

        GartatixDatabase db = GartatixDatabase.instance;
        if (db != null) return db;
        synchronized (this) {
            db = GartatixDatabase.instance;
            if (db == null) {
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", appContext);
                String name = "gartatix_catalog.db";
                if (StringsKt.isBlank(name)) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                RoomDatabase.Builder builder = new RoomDatabase.Builder(appContext, GartatixDatabase.class, name);
                builder.journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;

                ExecutorService fixedThreadPool = Executors.newFixedThreadPool(2);
                Intrinsics.checkNotNullExpressionValue("newFixedThreadPool(...)", fixedThreadPool);
                builder.queryExecutor = fixedThreadPool;
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Intrinsics.checkNotNullExpressionValue("newSingleThreadExecutor(...)", newSingleThreadExecutor);
                builder.transactionExecutor = newSingleThreadExecutor;

                // Arrays.copyOf takes exactly 18 entries. A longer migrations array is cut to its
                // first 18, and a shorter one is padded with null.
                builder.addMigrations(Arrays.copyOf(GartatixDatabase.migrations, 18));

                RoomDatabase b = builder.build();
                // Publishing to the shared static lets the unlocked fast path find the database on
                // later calls.
                GartatixDatabase.instance = (GartatixDatabase) b;
                db = (GartatixDatabase) b;
            }
            return db;
        }
    }

    /**
     * Input is uppercased with Locale.ROOT, matched by String hash, and then confirmed with
     * equals, so a colliding hash falls back to DARK. AUTO gives AUTOMATIC, and SOFT, CLARO and
     * LIGHT all give SOFT. Anything else gives DARK: "light" gives SOFT, "night" gives DARK. A
     * null argument throws NullPointerException.
     */
    public static ThemeMode parseThemeMode(String data) {
        String upperCase = data.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
        int hashCode = upperCase.hashCode();
        ThemeMode themeMode = ThemeMode.DARK;
        switch (hashCode) {
            case 2020783:
                if (!upperCase.equals("AUTO")) {
                    return themeMode;
                }
                return ThemeMode.AUTOMATIC;
            case 2090870:
                if (upperCase.equals("DARK")) {
                    return themeMode;
                }
                return themeMode;
            case 2550826:
                if (!upperCase.equals("SOFT")) {
                    return themeMode;
                }
                return ThemeMode.SOFT;
            case 64205109:
                if (!upperCase.equals("CLARO")) {
                    return themeMode;
                }
                return ThemeMode.SOFT;
            case 72432886:
                if (!upperCase.equals("LIGHT")) {
                    return themeMode;
                }
                return ThemeMode.SOFT;
            default:
                return themeMode;
        }
    }

    /**
     * Creates the codec by the exact name in codecInfo inside a createCodec:<name> trace section.
     * Creation failures propagate to createAdapter.
     */
    public static MediaCodec createCodec(MediaCodecAdapter.Configuration r) throws IOException {
        String str = ((MediaCodecInfo) r.codecInfo).name;
        Trace.beginSection("createCodec:" + str);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Each 32-bit step adds the multiple of divisor chosen from the low 32 bits of rem and shifts
     * those bits away. If preInvN1 * divisor ≡ -1 (mod 2^32), the low bits cancel and each step
     * divides by 2^32 modulo divisor. Starting from 1, the result is then congruent to 2^-power.
     */
    public static int computeModPower(int divisor, int preInvN1, int power) {
        int rem = 1;

        while (power >= 32) {
            rem = (int) ((0xFFFFFFFFL & preInvN1 * rem) * divisor + rem >>> 32);
            power -= 32;
        }

        if (power > 0) {
            // For power below 32, -1 >>> -power keeps the low power bits, because the shift count
            // is taken mod 32. For power 40, one full step runs, and then power 8 uses mask 0xFF
            // and shift 8.
            return (int) ((0xFFFFFFFFL & (preInvN1 * rem & -1 >>> -power)) * divisor + rem >>> power);
        }

        return rem;
    }

    /**
     * Deletes only when the range around a collapsed cursor touches an EmojiSpan, and widens the
     * range to cover every such span whole. It returns false, leaving the text unchanged, if the
     * checks fail or no emoji is in range. When length is true, before and after count code
     * points; otherwise they count chars and are clamped to the text.
     */
    public static boolean deleteSurroundingText(EmojiInputConnection conn, Editable editable, int before, int after, boolean length) {
        int start;
        int end;
        if (editable == null || before < 0 || after < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (length) {
            // Walk back over whole code points; a broken surrogate pair gives -1
            int remaining = Math.max(before, 0);
            int textLength = editable.length();
            start = -1;
            if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                int pos = selectionStart;
                // A low surrogate is counted only once its high surrogate is reached, so a pair
                // uses one unit of before. A lone high surrogate, or a low one without its high,
                // exits with start still -1.
                boolean pendingLow = false;
                while (true) {
                    if (remaining == 0) {
                        start = pos;
                        break;
                    }
                    if (--pos < 0) {
                        start = pendingLow ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(pos);
                    if (pendingLow) {
                        if (!Character.isHighSurrogate(ch)) {
                            break;
                        }
                        remaining--;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(ch)) {
                        break;
                    } else {
                        pendingLow = true;
                    }
                }
            }
        } else {
            start = Math.max(selectionStart - before, 0);
        }
        if (length) {
            // Walk forward over whole code points; a broken surrogate pair gives -1
            int remaining = Math.max(after, 0);
            int textLength = editable.length();
            end = -1;
            if (selectionEnd >= 0 && textLength >= selectionEnd && remaining >= 0) {
                int pos = selectionEnd;
                // A high surrogate sets pendingHigh, and the pair counts once its low surrogate is
                // passed. A lone low surrogate, or a high one without a following low, leaves end
                // at -1.
                boolean pendingHigh = false;
                while (true) {
                    if (remaining == 0) {
                        end = pos;
                        break;
                    }
                    if (pos >= textLength) {
                        end = pendingHigh ? -1 : textLength;
                        break;
                    }
                    char ch = editable.charAt(pos);
                    if (pendingHigh) {
                        if (!Character.isLowSurrogate(ch)) {
                            break;
                        }
                        remaining--;
                        pos++;
                        pendingHigh = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--;
                        pos++;
                    } else if (Character.isLowSurrogate(ch)) {
                        break;
                    } else {
                        pos++;
                        pendingHigh = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            end = Math.min(selectionEnd + after, editable.length());
        }
        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // The range grows to cover every overlapping span. With the cursor at 5, before 1 and
        // after 0, the range is 4..5, and a span over 2..6 widens it to 2..6.
        for (EmojiSpan r2 : spans) {
            int spanStart = editable.getSpanStart(r2);
            int spanEnd = editable.getSpanEnd(r2);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        // Bounds are clamped to the text. The delete sits between beginBatchEdit and endBatchEdit
        // on conn.
        int max = Math.max(start, 0);
        int min = Math.min(end, editable.length());
        conn.beginBatchEdit();
        editable.delete(max, min);
        conn.endBatchEdit();
        return true;
    }

}
