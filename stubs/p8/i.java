// Stand-in: Coil ImageRequest under its R8 name (holds the real request built by p8.h_2).
package p8;

import coil.request.ImageRequest;

public final class i {
    public final ImageRequest real;

    public i(ImageRequest request) { real = request; }
}
