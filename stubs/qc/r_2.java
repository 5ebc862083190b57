// Stand-in: Bouncy Castle RawAgreement under its R8 name (implemented by app classes): m = init, p = getAgreementSize, h = calculateAgreement.
package qc;

public interface r_2 {
    void m(c_2 parameters);

    int p();

    void h(c_2 publicKey, byte[] buf, int off);
}
