// Stand-in: Compose's LayoutDirection under the name the drawable painter gives it (same constants, same order).
package j3

enum class LayoutDirection { Ltr, Rtl }
