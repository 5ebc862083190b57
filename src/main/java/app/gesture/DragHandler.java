/*
 * Receives Android drag events for a view and routes them into a node tree rooted at a fresh f_2
 * whose b0 is zeroed. Each event is wrapped in a MultiHolder. Drag start walks the tree with a
 * visitor that gathers acceptance, then calls S0 on each node in pending. Drag end walks the tree
 * again and empties pending. The other actions go straight to the root.
 */
package app.gesture;

import android.view.DragEvent;
import android.view.View;

import g2.d0_2;

import m2.b2_2;
import m2.k_2;

import app.gesture.d_2;
import app.gesture.f_2;

import ya.o_2;

public final class DragHandler implements View.OnDragListener, d_2 {
   public final o.f_2 pending = new o.f_2(0);
   public final f_2 view;
   public final DragAdapter adapter = new DragAdapter(this);

   public DragHandler() {
      f_2 root = new f_2();
      root.b0 = 0L;
      this.view = root;
   }

   @Override
   public final boolean onDrag(View view, DragEvent event) {
      MultiHolder dragEvent = new MultiHolder(0, event);
      int action = event.getAction();
      switch (action) {
         case 1:
            o_2 accepted = new o_2();
            g2.f_2 startVisitor = new g2.f_2(dragEvent, this.view, accepted);
            // The root is visited first; its descendants are walked only if it answers
            // ContinueTraversal.
            if (startVisitor.a(this.view) == b2_2.ContinueTraversal) {
               k_2.A(this.view, startVisitor);
            }

            // Returning true for the drag-start action is how Android keeps sending this listener
            // the later events of the same drag.
            boolean result = accepted.L;
            o.f_2 targets = this.pending;
            targets.getClass();
            o.a_2 iterator = new o.a_2(targets);

            while(iterator.hasNext()) {
               f_2 target = (f_2)iterator.next();
               target.S0(dragEvent);
            }

            return result;
         case 2:
            this.view.R0(dragEvent);
            return false;
         case 3:
            return this.view.O0(dragEvent);
         case 4:
            d0_2 endVisitor = new d0_2(14, dragEvent);
            if (endVisitor.a(this.view) == b2_2.ContinueTraversal) {
               k_2.A(this.view, endVisitor);
            }

            this.pending.clear();
            return false;
         case 5:
            this.view.P0(dragEvent);
            return false;
         case 6:
            this.view.Q0(dragEvent);
            return false;
         default:
            return false;
      }
   }
}
