/*
 * Sets up a fixed set of digest types once, in the static initializer. MD5, SHA-1, SHA-2, SHA-3
 * and SHAKE instances are constructed, and each algorithm name is paired with a creator object.
 * MD5, SHA-1 and SHA-224 first get their X arrays sized 16, 80 and 64. They then pass through
 * checkConstraints, ensureInitialized and reset, the same sequence createSha1Digest uses.
 */
package app.crypto;

import ac.DigestCreator;

import java.util.HashMap;

import app.ui.resources.CoroutineUtils;

import qc.CryptoServices;

import tc.MD5Digest;
import tc.SHA1Digest;
import tc.SHA224Digest;
import tc.SHA256Digest;
import tc.SHA384Digest;
import tc.SHA3Digest;
import tc.SHA512Digest;
import tc.SHAKEDigest;

public abstract class DigestRegistry {
    public static final int MARKER;


    static {
        MARKER = 0;
        // Digests are built for their registration side effects; the table itself is not kept
        HashMap idDirectory = new HashMap<>();
        MD5Digest md5 = new MD5Digest();
        md5.X = new int[16];
        CoroutineUtils.checkConstraints(md5);
        CryptoServices.ensureInitialized();
        md5.reset();
        idDirectory.put("MD5", new DigestCreator(24));
        createSha1Digest();
        idDirectory.put("SHA-1", new DigestCreator(25));
        SHA224Digest sha224 = new SHA224Digest();
        sha224.X = new int[64];
        CoroutineUtils.checkConstraints(sha224);
        CryptoServices.ensureInitialized();
        sha224.reset();
        idDirectory.put("SHA-224", new DigestCreator(26));
        new SHA256Digest();
        idDirectory.put("SHA-256", new DigestCreator(27));
        new SHA384Digest();
        idDirectory.put("SHA-384", new DigestCreator(28));
        new SHA512Digest();
        idDirectory.put("SHA-512", new DigestCreator(29));
        // The SHA-3 224, 256 and 384 names map to AppUtils objects with apiLevel 0, 1 and 2, made
        // through the byte constructor. SHA-3 512 and both SHAKE sizes map to DigestCreator.
        idDirectory.put(new SHA3Digest(224, 0).getAlgorithmName(), new AppUtils(0, (byte) 0));
        idDirectory.put(new SHA3Digest(256).getAlgorithmName(), new AppUtils(1, (byte) 0));
        idDirectory.put(new SHA3Digest(384).getAlgorithmName(), new AppUtils(2, (byte) 0));
        idDirectory.put(new SHA3Digest(512).getAlgorithmName(), new DigestCreator(21));
        idDirectory.put(new SHAKEDigest(128, 0).getAlgorithmName(), new DigestCreator(22));
        idDirectory.put(new SHAKEDigest(256).getAlgorithmName(), new DigestCreator(23));
    }

    public static SHA1Digest createSha1Digest() {
        // X is allocated before checkConstraints and reset run, and reset leaves the returned
        // digest in its initial state.
        SHA1Digest digest = new SHA1Digest();
        digest.X = new int[80];
        CoroutineUtils.checkConstraints(digest);
        CryptoServices.ensureInitialized();
        digest.reset();
        return digest;
    }
}
