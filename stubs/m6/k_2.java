// Stand-in: Media3 SubtitleParser under its R8 name; i = parse(data, offset, length, options, output).
package m6;

public interface k_2 {
    void i(byte[] data, int offset, int length, j_2 options, t4.f_2<a_2> output);
}
