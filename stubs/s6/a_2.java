// Stand-in: s6.a_2 = Media3 TTML's deleted-text span marker (DeleteTextSpan).
package s6;

public final class a_2 {
}
