// Stand-in, a shape only: the defaults mask of SizeTransform's synthetic constructor that NavHost's transition spec reads.
package transition;

public final class NavDefaults {
    public static final int flag = 0;
}
