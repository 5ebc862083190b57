/*
 * Implements a suspend block in three modes, sharing one class. Modes 0 and 1 hold a focus
 * requester and, when atEnd is set, call r1.z_2.b on it. Mode 2 holds a text and a text-field
 * state and writes the text into the state only when it differs. Each call to h makes a fresh
 * instance through n and runs r on it. The query field is reused: it holds the coroutine scope in
 * modes 0 and 1 and the text in mode 2.
 */
package app.player;

import app.ui.resources.m_2;
import app.ui.resources.r_2;
import oa.c_2;
import v0.v0_2;
import app.mapping.e0_2;
import xa.e_2;

public final class SearchQueryUpdater extends qa.j_2 implements app.compose.functions.Function2 {
   public final int mode;
   public final boolean atEnd;
   /**
    * Modes 0 and 1 set this field from the value passed to n; mode 2 sets it from the constructor.
    */
   public Object query;
   public final Object state;

   public SearchQueryUpdater(boolean atEnd, r1.z_2 focusRequester, c_2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.atEnd = atEnd;
      this.state = focusRequester;
   }

   public SearchQueryUpdater(boolean atEnd, String query, v0_2 textState, c_2 completion) {
      super(2, completion);
      this.mode = 2;
      this.atEnd = atEnd;
      this.query = query;
      this.state = textState;
   }

   /**
    * Every mode behaves the same here: it builds a new instance bound to the scope and
    * continuation, then runs its body with r_2.a as the resumed result.
    */
   public final Object h(Object scope, Object completion) {
      int mode = this.mode;
      gb.z_2 coroutineScope = (gb.z_2)scope;
      c_2 continuation = (c_2)completion;
      SearchQueryUpdater updater;
      kotlin.Unit unit;
      switch(mode) {
         case 0:
            updater = (SearchQueryUpdater)this.n(coroutineScope, continuation);
            unit = r_2.a;
            updater.r(unit);
            return unit;
         case 1:
            updater = (SearchQueryUpdater)this.n(coroutineScope, continuation);
            unit = r_2.a;
            updater.r(unit);
            return unit;
         default:
            updater = (SearchQueryUpdater)this.n(coroutineScope, continuation);
            unit = r_2.a;
            updater.r(unit);
            return unit;
      }
   }

   public final c_2 n(Object value, c_2 completion) {
      SearchQueryUpdater updater;
      switch(this.mode) {
         case 0:
            // The copy keeps atEnd and the focus requester and stores the given value, the scope,
            // in query.
            updater = new SearchQueryUpdater(this.atEnd, (r1.z_2)this.state, completion, 0);
            updater.query = value;
            return updater;
         case 1:
            updater = new SearchQueryUpdater(this.atEnd, (r1.z_2)this.state, completion, 1);
            updater.query = value;
            return updater;
         default:
            // Mode 2 drops the given value and carries the existing text and state over to the new
            // instance.
            return new SearchQueryUpdater(this.atEnd, (String)this.query, (v0_2)this.state, completion);
      }
   }

   /**
    * In every mode the result is passed to m_2.c0 before any other work, and every path returns
    * r_2.a.
    */
   public final Object r(Object result) {
      gb.z_2 scope;
      r1.z_2 focusRequester;
      switch(this.mode) {
         case 0:
            scope = (gb.z_2)this.query;
            m_2.c0(result);
            // When atEnd is false this mode does nothing else; mode 1 below does the same thing
            // through an early return.
            if (this.atEnd) {
               focusRequester = (r1.z_2)this.state;

               try {
                  r1.z_2.b(focusRequester);
               } catch (Throwable error) {
                  m_2.F(error);
                  return r_2.a;
               }
            }

            return r_2.a;
         case 1:
            scope = (gb.z_2)this.query;
            m_2.c0(result);
            if (!this.atEnd) {
               return r_2.a;
            }

            focusRequester = (r1.z_2)this.state;

            try {
               r1.z_2.b(focusRequester);
            } catch (Throwable error) {
               m_2.F(error);
               return r_2.a;
            }

            return r_2.a;
         default:
            String text = (String)this.query;
            v0_2 textState = (v0_2)this.state;
            m_2.c0(result);
            if (this.atEnd) {
               // The write is skipped when the current text already matches. This avoids replacing
               // the state, and its selection, with an equal value.
               if (!ya.j_2.a(((c3.z_2)textState.getValue()).a.M, text)) {
                  // place the cursor after the last character
                  long selection = e0_2.b(text.length(), text.length());
                  textState.setValue(new c3.z_2(text, selection, 4));
               }
            } else if (!ya.j_2.a(((c3.z_2)textState.getValue()).a.M, text)) {
               // When atEnd is false, the new value uses selection 0L and argument 6, instead of
               // the end-of-text selection built above.
               textState.setValue(new c3.z_2(text, 0L, 6));
            }

            return r_2.a;
      }
   }
}
