// Stand-in (L): the converter r/r1_2 (the TweenSpec copy) takes in vectorize and does not read; not identified further (b3 holds Compose ui-text names).
package b3;

public class s_2 {
}
