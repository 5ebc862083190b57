/*
 * Packs three two-argument callbacks into one reference class, and the kind field set at
 * construction picks which one h runs. The no-argument constructor builds kind 0, bound to the
 * shared LoadProgressTracker, so that each call passes the two numeric arguments straight to its
 * progress update. The other kinds take a previous and a current state, and they act only when the
 * bound receiver's flag Y is set and b() differs between the two states. Every path returns the
 * same shared unit value.
 */
package app.sync4;

public final class DownloadFunctionReference extends ya.h_2 implements xa.e_2 {
    /**
     * Selects the branch in h. 0 forwards progress, 1 uses the m3.t_2 receiver, and any other
     * value falls to the t.k0_2 receiver path.
     */
    public final int kind;

    public DownloadFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    // Kind 0 forwards download progress; kinds 1 and 2 react to focus changes of their receiver.
    @Override
    public Object h(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // Both arguments come in boxed, and casting to Number accepts any numeric box
                    // before it is widened to long.
                    long downloaded = ((Number) obj).longValue();
                    long total = ((Number) obj2).longValue();
                    ((LoadProgressTracker) M).updateDownloadProgress(downloaded, total);
                    return ka.r_2.a;
                }
            case 1:
                {
                    r1.d0_2 previousState = (r1.d0_2) obj;
                    r1.d0_2 currentState = (r1.d0_2) obj2;
                    m3.t_2 node = (m3.t_2) M;
                    // When Y is unset, or when b() is the same in both states, nothing happens, so
                    // repeated calls with equal states are no-ops.
                    if (node.Y) {
                        boolean focused = currentState.b();
                        if (focused != previousState.b()) {
                            d0.i0_2 handle = null;
                            if (focused) {
                                // The holder's L field is read back after m2.k_2.r returns. A
                                // non-null value gets a() and is stored in c0, and otherwise c0
                                // becomes null.
                                ya.s_2 holder = new ya.s_2(0);
                                m2.k_2.r(node, new g2.d_2(3, holder, node));
                                d0.i0_2 pinned = (d0.i0_2) holder.L;
                                if (pinned != null) {
                                    pinned.a();
                                    handle = pinned;
                                }
                                node.c0 = handle;
                            } else {
                                // On a change to false, whatever the earlier change stored in c0
                                // gets b() before c0 is cleared.
                                d0.i0_2 current = node.c0;
                                if (current != null) {
                                    current.b();
                                }
                                node.c0 = null;
                            }
                        }
                    }
                    return ka.r_2.a;
                }
            default:
                {
                    r1.d0_2 previousState = (r1.d0_2) obj;
                    r1.d0_2 currentState = (r1.d0_2) obj2;
                    t.k0_2 node = (t.k0_2) M;
                    if (node.Y) {
                        boolean focused = currentState.b();
                        if (focused != previousState.b()) {
                            // The listener in c0, if one is set, hears every change with the new
                            // value before any other work in this branch.
                            xa.c_2 listener = node.c0;
                            if (listener != null) {
                                listener.a(focused);
                            }
                            t.b_2 traverseKey = t.l0_2.Z;
                            if (focused) {
                                // On a change to true, work is first started through gb.c0_2.v. A
                                // handle is then gathered the same way as in kind 1 and kept in
                                // e0.
                                gb.c0_2.v(node.C0(), null, new c0.y_2(node, null, 14), 3);
                                ya.s_2 holder = new ya.s_2(0);
                                m2.k_2.r(node, new aa.p1_2(23, holder, node));
                                d0.i0_2 pinned = (d0.i0_2) holder.L;
                                if (pinned != null) {
                                    pinned.a();
                                } else {
                                    pinned = null;
                                }
                                node.e0 = pinned;
                                m2.g1_2 coordinates = node.f0;
                                // On a gain, traverseKey goes to m2.k_2.j only when f0 is set, its
                                // U0().Y holds and the node's Y still holds. On a loss, only Y is
                                // checked.
                                if (coordinates != null && coordinates.U0().Y && node.Y) {
                                    m2.k_2.j(node, traverseKey);
                                }
                            } else {
                                d0.i0_2 pinned = node.e0;
                                if (pinned != null) {
                                    pinned.b();
                                }
                                node.e0 = null;
                                if (node.Y) {
                                    m2.k_2.j(node, traverseKey);
                                }
                            }
                            // m2.k_2.n runs on every change, in either direction.
                            m2.k_2.n(node);
                            x.j_2 interactionSource = node.b0;
                            if (interactionSource != null) {
                                if (focused) {
                                    // Any b_2 left in d0 is closed first by sending a c_2 that
                                    // wraps it. A fresh b_2 is then sent and remembered, so d0
                                    // never holds more than one.
                                    x.b_2 previousFocus = node.d0;
                                    if (previousFocus != null) {
                                        node.R0(interactionSource, new x.c_2(previousFocus));
                                        node.d0 = null;
                                    }
                                    x.b_2 focus = new x.b_2();
                                    node.R0(interactionSource, focus);
                                    node.d0 = focus;
                                } else {
                                    // On a loss, only the remembered b_2 is closed. If none is
                                    // stored, nothing is sent.
                                    x.b_2 previousFocus = node.d0;
                                    if (previousFocus != null) {
                                        node.R0(interactionSource, new x.c_2(previousFocus));
                                        node.d0 = null;
                                    }
                                }
                            }
                        }
                    }
                    return ka.r_2.a;
                }
        }
    }

    public DownloadFunctionReference() {
        // Arity 2, name download and signature (JJ)V describe a call that takes two longs and
        // returns nothing.
        super(2, LoadProgressTracker.instance, LoadProgressTracker.class, "download", "download(JJ)V", 0, 0);
        this.kind = 0;
    }
}
