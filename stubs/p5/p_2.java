// Stand-in: Media3 ExtractorOutput under its R8 name (implemented by app classes): t = track, j = endTracks, u = seekMap.
package p5;

public interface p_2 {
    h0_2 t(int id, int type);

    void j();

    void u(a0_2 seekMap);
}
