// The XMLTV programme time parser that SubtitleParserFactory's guide import calls (R8 merged it into the library holder ka.m_2 as V).
package app.subtitle;

import java.util.Calendar;
import java.util.TimeZone;

public final class XmltvTime {
    private XmltvTime() {}

    /** XMLTV time ("yyyyMMddHHmmss" with an optional " +hhmm" offset) as epoch millis, or null when it doesn't parse. */
    public static Long parse(String text) {
        if (text == null) return null;
        String s = text.trim();
        if (s.length() < 14) return null;
        for (int i = 0; i < 14; i++) {
            if (!Character.isDigit(s.charAt(i))) return null;
        }
        int offsetMinutes = 0;
        String rest = s.substring(14).trim();
        if (rest.length() >= 5 && (rest.charAt(0) == '+' || rest.charAt(0) == '-')) {
            try {
                int hhmm = Integer.parseInt(rest.substring(1, 5));
                offsetMinutes = (hhmm / 100 * 60 + hhmm % 100) * (rest.charAt(0) == '-' ? -1 : 1);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (rest.length() > 0) {
            return null;
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)) - 1, Integer.parseInt(s.substring(6, 8)),
                Integer.parseInt(s.substring(8, 10)), Integer.parseInt(s.substring(10, 12)), Integer.parseInt(s.substring(12, 14)));
        return c.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
