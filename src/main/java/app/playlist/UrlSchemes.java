/*
 * Tests whether a URL string names one of three schemes, http, https or asset, after stripping
 * colons and lowercasing it.
 */
package app.playlist;

import java.util.Locale;
import java.util.Set;

import eb.j_2;

import la.m_2;

import ya.Intrinsics;

public abstract class UrlSchemes {
    public static final Set schemes = m_2.t0(new String[]{"http", "https", "asset"});

    public static boolean isKnownScheme(String str) {
        Intrinsics.e("url", str);
        String replaceText = j_2.a1(str, ":", "");
        Locale locale = Locale.US;
        // Lowercasing with Locale.US avoids locale-specific case rules, so inputs such as HTTPS
        // still match.
        String lowerCase = replaceText.toLowerCase(locale);
        // This is an exact set lookup, so the processed string must be exactly one of the three
        // names.
        return schemes.contains(lowerCase);
    }
}
