package app.focus;

import app.ui.actions.ActionSaver;

public abstract class DpadStateHolder {
   public static final v0.t_2 localDpadHandler;

   static {
      localDpadHandler = new v0.t_2(new ActionSaver(1));
   }

   // Returns the remembered handler, creating and storing one on first use.
   public static final DpadKeyHandler rememberDpadState(v0.f0_2 composer) {
      Object remembered = composer.Q();
      // A handler is created and stored only when the remembered slot holds v0.j_2.a. Otherwise
      // the stored instance is reused.
      if (remembered == v0.j_2.a) {
         remembered = new DpadKeyHandler();
         composer.m0(remembered);
      }

      return (DpadKeyHandler)remembered;
   }
}
