// Stand-in: Compose runtime's snapshot-flow subscription manager (newer than the served 1.7.5) under its R8 name:
// t = the read observer for a channel, d = start watching for it, e = end of a watched run.
package d0;

public abstract class f0_2 {
    public abstract kotlin.jvm.functions.Function1<Object, kotlin.Unit> t(Object channel);

    public abstract void d(Object channel);

    public abstract void e();
}
