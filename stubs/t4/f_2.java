// Stand-in: Media3 Consumer under its R8 name.
package t4;

public interface f_2<T> extends androidx.media3.common.util.Consumer<T> {
}
