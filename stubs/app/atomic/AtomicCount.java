// Stand-in: an atomic int counter under an invented name (the count a compose RefCounter keeps); get() reads it.
package app.atomic;

public class AtomicCount extends java.util.concurrent.atomic.AtomicInteger {
}
