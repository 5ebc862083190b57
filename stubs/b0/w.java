// Stand-in: R8-merged holder; as navigation NavArgumentBuilder its field M is the argument's type (b7.d_2).
package b0;

public class w {
    public Object M;
}
