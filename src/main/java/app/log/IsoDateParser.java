/*
 * Parses ISO-8601 timestamps to epoch milliseconds and returns null instead of throwing for null,
 * blank, the literal "null", non-matching or unparseable text. parseMillis just delegates to
 * parseIsoDate, which splits the trimmed text with the regex into date-time, fraction and offset.
 * It rebuilds the string with exactly three fraction digits and a colon-separated offset, then
 * hands it to a strict SimpleDateFormat.
 */
package app.log;

import app.ui.resources.CoroutineUtils;
import app.ui.resources.Failure;


import runtime.Intrinsics;

import text.PatternMatch;
import text.RegexPattern;
import text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateParser {
    /**
     * Group 1 is the date-time to whole seconds, group 2 the optional 1 to 9 digit fraction, and
     * group 3 either Z or an offset with or without a colon.
     */
    public static final RegexPattern isoPattern = new RegexPattern("^(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d{1,9}))?(Z|[+-]\\d{2}:?\\d{2})$");

    public static Long parseMillis(String value) {
        return parseIsoDate(value);
    }

    public static Long parseIsoDate(String value) {
        Object result;
        if (value != null && !StringUtils.isBlank(value) && !value.equals("null")) {
            String trimmed = StringUtils.trim(value).toString();
            PatternMatch match = isoPattern.matchEntire(trimmed);
            if (match != null) {
                String dateTime = match.groupValues().get(1);
                // Fractional seconds are padded or cut to milliseconds.
                String millis = StringUtils.take(StringUtils.padEnd(match.groupValues().get(2), 3, '0'), 3);
                if (millis.length() == 0) {
                    millis = "000";
                }
                // For example +0530 becomes +05:30, while Z and offsets that already hold a colon
                // pass through unchanged.
                String offset = match.groupValues().get(3);
                if (!Intrinsics.areEqual(offset, "Z") && !StringUtils.contains(offset, ':')) {
                    offset = StringUtils.take(offset, 3) + ":" + StringUtils.drop(offset, 3);
                }
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
                    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                    // rolling them over, so such input yields null.
                    simpleDateFormat.setLenient(false);
                    // The offset in the text decides the instant; the UTC zone is only the
                    // formatter's default.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = simpleDateFormat.parse(dateTime + "." + millis + offset);
                    result = date != null ? Long.valueOf(date.getTime()) : null;
                } catch (Throwable th) {
                    result = CoroutineUtils.createFailure(th);
                }
                // Any exception from parsing is wrapped as a Failure above and ends up here as
                // null rather than propagating.
                if (result instanceof Failure) {
                    result = null;
                }
                return (Long) result;
            }
        }
        return null;
    }
}
