// Stand-in: Media3 WebvttCueParser.WebvttCueInfoBuilder (package-private) under its R8 name: c = text, d = the cue settings; a = toCueBuilder.
package v6;

public final class g_2 {
    public CharSequence c;
    public String d = "";

    public s4.a_2 a() {
        s4.a_2 builder = new s4.a_2(h_2.parse(d, "").cue.buildUpon());
        builder.a = c;
        return builder;
    }
}
