/*
 * Holds fixed sizes and a hash object for one of two versions, and derives two combined sizes from
 * them in the constructor.
 */
package app.crypto2;

import tc.h_2;
import tc.j_2;

/**
 * Parameter sets for versions 3 and 5.
 */
public final class HashParameterSet implements qc.c_2 {
    public static final HashParameterSet VERSION3_LEVEL1 = new HashParameterSet(3, 1);
    public static final HashParameterSet VERSION3_LEVEL2 = new HashParameterSet(3, 2);
    public static final HashParameterSet VERSION3_LEVEL3 = new HashParameterSet(3, 3);
    public static final HashParameterSet VERSION5_LEVEL1 = new HashParameterSet(5, 1);
    public static final HashParameterSet VERSION5_LEVEL2 = new HashParameterSet(5, 2);
    public static final HashParameterSet VERSION5_LEVEL3 = new HashParameterSet(5, 3);
    /**
     * There is one hash object per parameter set, so every user of a shared constant such as
     * VERSION3_LEVEL1 gets the same instance.
     */
    public final tc.c_2 hash;
    public final int baseSize;
    public final int totalSize;
    public final int pairSize;
    public final int securityLevel;
    public final int digestSize;
    public final int blockSize;

    public HashParameterSet(int version, int securityLevel) {
        switch (version) {
            case 3:
                baseSize = 68;
                digestSize = 32;
                blockSize = 48;
                this.hash = new h_2();
                break;
            case 5:
                baseSize = 96;
                digestSize = 36;
                blockSize = 64;
                this.hash = new j_2();
                break;
            default:
                // Any version other than 3 or 5 is rejected; securityLevel is stored without any
                // check.
                throw new IllegalArgumentException("No valid version. Please choose one of the following: 3, 5");
        }
        // Version 3 gives 68+32+48 = 148 and pairSize 80; version 5 gives 96+36+64 = 196 and
        // pairSize 100.
        this.totalSize = baseSize + digestSize + blockSize;
        this.pairSize = digestSize + blockSize;
        this.securityLevel = securityLevel;
    }
}
