// Stand-in: appcompat's MenuBuilder under its R8 name (appcompat is not on the class path); only passed through.
package k;

public class i {
}
