// Stand-in: JetBrains annotations' @NotNull (org.jetbrains:annotations is not on the javac class path).
package org.jetbrains.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface NotNull {
}
