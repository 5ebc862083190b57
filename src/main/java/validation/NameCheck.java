package validation;

/** MiscUtils.createError's check of the branch name (Kotlin's checkNotNullParameter). */
public final class NameCheck {
    public static void check(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    }
}
