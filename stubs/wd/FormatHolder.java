// Stand-in: Media3 FormatHolder under an invented package (a parameter type only).
package wd;

public final class FormatHolder {
}
