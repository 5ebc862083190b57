// Stand-in: a worker's packed control word (a 4-bit tag at bit 27 over a count) as the library's AtomicInteger subclass (TaskDispatcher kind 3).
package app.sync;

public class ControlState extends java.util.concurrent.atomic.AtomicInteger {
}
