/*
 * Static helpers with no shared state; each works only on its arguments. Most assemble strings or
 * StringBuilders from prefixes, numbers, separators and suffixes, and several of these simply
 * forward to another helper here. The rest cover an int sum, a checked map lookup, checked
 * lower-casing, a remembered color scheme, resource closing, warning logs and listener
 * registration.
 */
package app.util;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import analytics.AnalyticsListener;
import analytics.PlayerEventListener;

import app.log.RedactingLog;

import coroutines.ExhaustiveBranchError;

import data.EpisodeDao;

import episodes.EpisodeRow;

import input.GeometryUtils;

import intrinsics.Intrinsics;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.ui.resources.CoroutineUtils;

import playback.DelayedPlayRunnable;

import runtime.Composer;

import theme.ColorScheme;

import validation.NameCheck;

public abstract class MiscUtils {
    /**
     * Plain int addition, so overflow wraps: Integer.MAX_VALUE + 1 + 0 + 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * The name check runs first, so a rejected name fails there. The returned error never carries
     * the name; it is always built with 0.
     */
    public static ExhaustiveBranchError createError(String name) {
        NameCheck.check(name);
        return new ExhaustiveBranchError(0);
    }

    /**
     * Presence is checked under key, while the value is read under lookupKey. HashMap.get returns
     * null if lookupKey is absent, even after the check passed.
     */
    public static Object getChecked(HashMap map, Uri key, Uri lookupKey) {
        CoroutineUtils.require(map.containsKey(key));
        return map.get(lookupKey);
    }

    /**
     * For example, (3, 4, "size=", "x") gives "size=3x4".
     */
    public static String joinInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * The value comes first in the arguments but last in the text: (42, "id=") gives "id=42".
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Same shape as appendLong, but with the prefix as the first argument.
     */
    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * new StringBuilder(first) throws NullPointerException for a null first, while a null second
     * is appended as "null".
     */
    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * String + turns a null part into "null" instead of throwing, unlike the StringBuilder-based
     * helpers.
     */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text. For example, a builder holding
     * "w=" with 1.5 and ';' gives "w=1.5;".
     */
    public static String finishWithFloat(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void appendStrings(EpisodeDao episodeDao, String first, String second, String third, String fourth) {
        episodeDao.append(first);
        episodeDao.append(second);
        episodeDao.append(third);
        episodeDao.append(fourth);
    }

    /**
     * locale is only null-checked, under the label message. The lowering uses textLocale, and the
     * result is then checked under resultMessage.
     */
    public static String lowerCaseChecked(Locale locale, String message, String text, Locale textLocale, String resultMessage) {
        Intrinsics.checkNotNullValue(message, locale);
        String lowerCase = text.toLowerCase(textLocale);
        Intrinsics.checkNotNullValue(resultMessage, lowerCase);
        return lowerCase;
    }

    /**
     * Returns the builder unfinished so the caller can keep appending. For example, (1, 2, "(", ",
     * ", ")") holds "(1, 2)".
     */
    public static StringBuilder builderWithInts(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * value is the first parameter but is appended after the three strings and before the suffix.
     */
    public static StringBuilder builderWithStringsAndInt(int value, String first, String second, String third, String suffix) {
        return new StringBuilder(first).append(second).append(third).append(value).append(suffix);
    }

    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Creates a new scheme on every call and passes it to rememberValue. The fresh instance is
     * returned, whatever the composer already holds.
     */
    public static ColorScheme rememberColorScheme(Composer composer) {
        ColorScheme colorScheme = new ColorScheme();
        composer.rememberValue(colorScheme);
        return colorScheme;
    }

    public static void resolveKeys(int first, int second, int third, int fourth, int fifth) {
        GeometryUtils.keyFromCode(first);
        GeometryUtils.keyFromCode(second);
        GeometryUtils.keyFromCode(third);
        GeometryUtils.keyFromCode(fourth);
        GeometryUtils.keyFromCode(fifth);
    }

    public static void writeStrings(DelayedPlayRunnable dataOutput, String first, String second, String third, String fourth) {
        dataOutput.writeValue(first);
        dataOutput.writeValue(second);
        dataOutput.writeValue(third);
        dataOutput.writeValue(fourth);
    }

    // Releases the resource in the way its type requires.
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        // Because the parameter type is AutoCloseable, any non-null argument passes this test, and
        // close() handles it.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else {
            if (!(autoCloseable instanceof MediaDrm)) {
                // A null argument fails every type test and ends here with
                // IllegalArgumentException.
                throw new IllegalArgumentException();
            }
            ((MediaDrm) autoCloseable).release();
        }
    }

    // Throws when the value is not null.
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Only the throwable's simple class name is appended, never its message or stack. For example,
     * "load failed: " with an IOException logs "load failed: IOException".
     */
    public static void logThrowable(String message, Throwable throwable) {
        RedactingLog.logWarning(message.concat(throwable.getClass().getSimpleName()));
    }

    /**
     * Each call wraps the analytics listener in a new PlayerEventListener before adding it to the
     * row.
     */
    public static void addPlayerListener(AnalyticsListener analyticsListener, EpisodeRow episodeRow) {
        episodeRow.addListener(new PlayerEventListener(analyticsListener));
    }

    public static StringBuilder buildIntsAndStrings(int first, int second, String prefix, String separator, String suffix) {
        return builderWithInts(first, second, prefix, separator, suffix);
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return concatThree(first, second, third);
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return concatFour(first, second, third, fourth);
    }

    /**
     * Unlike the three-argument builderWithInt, this overload forwards to
     * builderWithStringsAndInt, so value lands after the three strings.
     */
    public static StringBuilder builderWithInt(int value, String first, String second, String third, String suffix) {
        return builderWithStringsAndInt(value, first, second, third, suffix);
    }

    /**
     * Produces the same text as builderWithLong but builds it directly.
     */
    public static StringBuilder buildLongAndStrings(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** value.toLowerCase(locale) (the locale's and the result's names are Kotlin's check labels). */
    public static String toLowerChecked(java.util.Locale locale, String localeName, String value, java.util.Locale sameLocale, String resultName) {
        // Unlike lowerCaseChecked, no argument is null-checked here, and the first locale decides
        // the casing.
        return value.toLowerCase(locale);
    }

    /** R8 outline of remember { FocusRequester() }'s empty branch: a new requester (every FocusRequester alias), stored in the slot. */
    public static colors.ColorScheme fillNewBundle(androidx.compose.runtime.Composer composer) {
        // Stores the instance through updateRememberedValue and returns a colors.ColorScheme. Both
        // differ from rememberColorScheme, which uses rememberValue and theme.ColorScheme.
        colors.ColorScheme requester = new colors.ColorScheme();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** The data classes' toString outline: prefix, value, suffix (as builderWithLong). */
    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return builderWithLong(value, prefix, suffix);
    }

    public static String concatTwoStrings(String first, String second) {
        return concatTwo(first, second);
    }

    public static StringBuilder startLabeledInts(int first, int second, String prefix, String separator, String suffix) {
        return builderWithInts(first, second, prefix, separator, suffix);
    }

    /** prefix then value, as the list keys write them ("live-" and a channel's internalId). */
    public static String concatLongString(long value, String prefix) {
        // String + conversion, so a null prefix yields "null" followed by the number.
        return prefix + value;
    }
}
