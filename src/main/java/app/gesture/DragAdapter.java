/*
 * Adapts a DragHandler to the y0_2 contract: f() yields the handler's root node, hashing follows
 * that node, and equality is by identity, so two distinct adapters never compare equal.
 */
package app.gesture;

import m1.o_2;

import m2.y0_2;

import app.gesture.f_2;

public final class DragAdapter extends y0_2 {
   public final DragHandler handler;

   public DragAdapter(final DragHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean equals(final Object other) {
      return other == this;
   }

   @Override
   public final o_2 f() {
      return this.handler.view;
   }

   @Override
   public final void g(final o_2 node) {
      f_2 target = (f_2)node;
   }

   @Override
   public final int hashCode() {
      return this.handler.view.hashCode();
   }
}
