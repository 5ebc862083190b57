/*
 * Writes log lines under the tag "Quellbrook" after passing messages through redact, which masks
 * URLs, credentials, bearer tokens, auth headers, codes and sensitive query values. The
 * short-named methods each forward to logInfo, logWarning or logError, or call Log directly on the
 * redacted text. redactUrl is a separate helper that reduces a URL to its scheme and host.
 */
package app.log;

import android.util.Log;

import app.ui.resources.Closeables;

import kotlin.collections.ArraysKt;
import collections.CollectionUtils;

import functions.TransformFunction;

import java.net.URI;
import java.util.List;
import java.util.regex.Pattern;

import runtime.Intrinsics;

import text.RegexPattern;
import text.StringUtils;

public final class RedactingLog {
    /**
     * Each key becomes a case-insensitive pattern in redact that masks the value after ?key= or
     * &key= up to the next & or whitespace.
     */
    public static final List sensitiveKeys = Closeables.listOf(new String[]{"token", "access_token", "auth", "password", "passwd", "pwd", "api_key", "apikey", "key", "secret", "sig", "signature", "session"});

    public static void logError(String message, Throwable th) {
        Intrinsics.checkParameterNotNull("message", message);
        String redact = redact(message);
        if (th == null) {
            Log.e("Quellbrook", redact);
            return;
        }
        // Only the message is redacted; the stack frames below are logged as they are.
        StackTraceElement[] stackTrace = th.getStackTrace();
        Intrinsics.checkValueNotNull("getStackTrace(...)", stackTrace);
        // Only the first 12 frames are logged.
        List frames = 12 >= stackTrace.length ? ArraysKt.toList(stackTrace) : ArraysKt.asList(ArraysKt.copyOfRange(stackTrace, 0, 12));
        Log.e("Quellbrook", redact + " [" + th.getClass().getSimpleName() + "]\n" + CollectionUtils.joinToString(frames, "\n", null, null, new TransformFunction(11), 30));
    }

    /** The callers' names of logWarning and logError. */
    public static int warn(String message) {
        return logWarning(message);
    }

    public static void error(String message, Throwable th) {
        logError(message, th);
    }

    public static int logInfo(String message) {
        Intrinsics.checkParameterNotNull("message", message);
        return Log.i("Quellbrook", redact(message));
    }

    public static String redact(String message) {
        String urlsRedacted;
        Intrinsics.checkParameterNotNull("message", message);
        // URLs are handled first by TransformFunction(10), and every later pattern runs on its
        // output.
        urlsRedacted = new RegexPattern("(?i)https?://[^\\s<>\\\"]+").replace(message, new TransformFunction(10));
        Pattern credentialsPattern = Pattern.compile("(?i)://[^/\\s]*:[^/\\s]*@");
        Intrinsics.checkValueNotNull("compile(...)", credentialsPattern);
        Intrinsics.checkParameterNotNull("input", urlsRedacted);
        String noCredentials = credentialsPattern.matcher(urlsRedacted).replaceAll("://***:***@");
        Intrinsics.checkValueNotNull("replaceAll(...)", noCredentials);
        Pattern bearerPattern = Pattern.compile("(?i)bearer\\s+[A-Za-z0-9\\-._~+/]+=*");
        Intrinsics.checkValueNotNull("compile(...)", bearerPattern);
        // Bearer abc.def== becomes bearer ***, written in lower case whatever the input's case.
        String noBearer = bearerPattern.matcher(noCredentials).replaceAll("bearer ***");
        Intrinsics.checkValueNotNull("replaceAll(...)", noBearer);
        // The value part takes every following whitespace-separated word, across line breaks too,
        // so everything to the end of the message is replaced while the header name keeps its
        // case, e.g. Cookie: a=1; b=2 becomes Cookie=***.
        Pattern headerPattern = Pattern.compile("(?i)(authorization|cookie|set-cookie)\\s*[:=]\\s*\\S+(?:\\s+\\S+)*");
        Intrinsics.checkValueNotNull("compile(...)", headerPattern);
        String noHeaders = headerPattern.matcher(noBearer).replaceAll("$1=***");
        Intrinsics.checkValueNotNull("replaceAll(...)", noHeaders);
        // Masks codes of the form XXXX-XXXX.
        Pattern codePattern = Pattern.compile("\\b[A-Z0-9]{4}-[A-Z0-9]{4}\\b");
        Intrinsics.checkValueNotNull("compile(...)", codePattern);
        // Only upper-case letters and digits match and word boundaries are needed, so ab12-cd34 or
        // ABCDE-FGHI is left as it is.
        String result = codePattern.matcher(noHeaders).replaceAll("****-****");
        Intrinsics.checkValueNotNull("replaceAll(...)", result);
        for (Object key : sensitiveKeys) {
            // The key must follow ? or & directly, so key does not match inside api_key and token
            // not inside access_token.
            Pattern keyPattern = Pattern.compile("(?i)([?&]" + (String) key + "=)[^&\\s]+");
            Intrinsics.checkValueNotNull("compile(...)", keyPattern);
            result = keyPattern.matcher(result).replaceAll("$1***");
            Intrinsics.checkValueNotNull("replaceAll(...)", result);
        }
        return result;
    }

    public static String redactUrl(String url) {
        // Returns (none) for null or blank input, (unparseable-url) when URI parsing throws, and
        // otherwise only scheme and host followed by /…, dropping port, path, query and fragment.
        if (url != null) {
            if (!StringUtils.isBlank(url)) {
                try {
                    // Only http and https at the start of the string have their user info replaced
                    // by ***.
                    Pattern userInfoPattern = Pattern.compile("(?i)^((https?)://)([^/@]+)@");
                    Intrinsics.checkValueNotNull("compile(...)", userInfoPattern);
                    String stripped = userInfoPattern.matcher(url).replaceAll("$1***@");
                    Intrinsics.checkValueNotNull("replaceAll(...)", stripped);
                    URI uri = new URI(stripped);
                    String host = uri.getHost();
                    if (host == null) {
                        host = "(unknown-host)";
                    }
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        scheme = "unknown";
                    }
                    return scheme + "://" + host + "/…";
                } catch (Exception unused) {
                    return "(unparseable-url)";
                }
            }
        }
        return "(none)";
    }

    public static int logWarning(String message) {
        Intrinsics.checkParameterNotNull("message", message);
        return Log.w("Quellbrook", redact(message));
    }

    public static int info(String message) {
        return logInfo(message);
    }

    /**
     * Logs at error level directly, so no throwable part is added as logError would add.
     */
    public static int e(String message) {
        Intrinsics.checkParameterNotNull("message", message);
        return Log.e("Quellbrook", redact(message));
    }

    public static void e(String message, Throwable th) {
        logError(message, th);
    }

    public static int log(String message) {
        return logInfo(message);
    }

    /** The callers' short names of logWarning (the throwable's class is named, as logError names it). */
    public static int w(String message) {
        return logWarning(message);
    }

    public static int w(String message, Throwable th) {
        // Unlike logError no stack frames are written, and th must not be null because its class
        // is read.
        return logWarning(message + " [" + th.getClass().getSimpleName() + "]");
    }

    public static int d(String message) {
        return Log.d("Quellbrook", redact(message));
    }

    /** LoadMoreCoroutine's short name of logInfo. */
    public static int i(String message) {
        return logInfo(message);
    }
}
