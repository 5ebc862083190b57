// Stand-in: Media3 Format.Builder under its R8 name; n = sampleMimeType (built by new r_2(builder)).
package q4;

public final class q_2 {
    public String n;
}
