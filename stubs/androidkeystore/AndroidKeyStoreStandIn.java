// Stand-in: the device's "AndroidKeyStore" JCA provider (Robolectric has none): an in-memory key store whose EC and AES generators take KeyGenParameterSpec, EC keys usable for SHA256withECDSA and ECDH only through it; install() registers it.
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Keys live only in these static maps for the life of the JVM, shared by every instance and
     * never persisted, unlike the device store.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    static final Map<String, Certificate> CERTS = new ConcurrentHashMap<>();
    /** Bouncy Castle does the EC arithmetic (the JDK's SunEC can't make curve parameters inside Robolectric's sandbox). */
    static final Provider BC = new org.bouncycastle.jce.provider.BouncyCastleProvider();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("Signature.SHA256withECDSA", EcdsaSignature.class.getName());
        put("KeyAgreement.ECDH", EcdhAgreement.class.getName());
    }

    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** Holds the public key of a stored pair, as the keystore's self-signed certificate does. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * Returns the public key's own encoding, not an X.509 certificate as the device store's
         * certificates give, and both verify methods accept any key.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) {}
        @Override public void verify(PublicKey k, String p) {}
        @Override public String toString() { return "KeyCertificate(" + key.getAlgorithm() + ")"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = CERTS.get(alias);
            return c == null ? null : new Certificate[]{c};
        }
        @Override public Certificate engineGetCertificate(String alias) { return CERTS.get(alias); }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Key key = KEYS.get(alias);
            if (key instanceof PrivateKey) return new KeyStore.PrivateKeyEntry((PrivateKey) key, engineGetCertificateChain(alias));
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }
        /**
         * Reports the time of the call, not when the key was made as the device store does.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
            if (chain != null && chain.length > 0) CERTS.put(alias, chain[0]);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("not supported");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { CERTS.put(alias, cert); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CERTS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    public static final class EcGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("KeyGenParameterSpec required");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        /**
         * Purposes, digests and other spec settings are not recorded or enforced, unlike the
         * device store, which refuses uses a key was not made for.
         */
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", BC);
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                KeyPair pair = generator.generateKeyPair();
                DeviceKey key = new DeviceKey(pair.getPrivate());
                KEYS.put(spec.getKeystoreAlias(), key);
                CERTS.put(spec.getKeystoreAlias(), new KeyCertificate(pair.getPublic()));
                return new KeyPair(pair.getPublic(), key);
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    /** A private key that stays in the key store: no encoding, usable only through this provider. */
    static final class DeviceKey implements PrivateKey {
        final PrivateKey inner;

        DeviceKey(PrivateKey inner) { this.inner = inner; }

        @Override public String getAlgorithm() { return inner.getAlgorithm(); }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    public static final class EcdsaSignature extends SignatureSpi {
        private Signature delegate;

        @Override protected void engineInitSign(PrivateKey key) throws InvalidKeyException {
            if (!(key instanceof DeviceKey)) throw new InvalidKeyException("not a key store key");
            try {
                delegate = Signature.getInstance("SHA256withECDSA", BC);
            } catch (NoSuchAlgorithmException e) {
                throw new ProviderException(e);
            }
            delegate.initSign(((DeviceKey) key).inner);
        }

        @Override protected void engineInitVerify(PublicKey key) throws InvalidKeyException {
            throw new InvalidKeyException("verify with the public key elsewhere");
        }

        @Override protected void engineUpdate(byte b) throws SignatureException { delegate.update(b); }
        @Override protected void engineUpdate(byte[] b, int off, int len) throws SignatureException { delegate.update(b, off, len); }
        @Override protected byte[] engineSign() throws SignatureException { return delegate.sign(); }
        @Override protected boolean engineVerify(byte[] sig) { throw new UnsupportedOperationException(); }
        @Override @Deprecated protected void engineSetParameter(String p, Object v) { throw new UnsupportedOperationException(); }
        @Override @Deprecated protected Object engineGetParameter(String p) { throw new UnsupportedOperationException(); }
    }

    /** ECDH with a key store key (the device seal key), as the device's provider does it. */
    public static final class EcdhAgreement extends javax.crypto.KeyAgreementSpi {
        private javax.crypto.KeyAgreement delegate;

        @Override protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
            if (!(key instanceof DeviceKey)) throw new InvalidKeyException("not a key store key");
            try {
                delegate = javax.crypto.KeyAgreement.getInstance("ECDH", BC);
            } catch (NoSuchAlgorithmException e) {
                throw new ProviderException(e);
            }
            delegate.init(((DeviceKey) key).inner);
        }

        @Override protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException {
            engineInit(key, random);
        }

        @Override protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException { return delegate.doPhase(key, lastPhase); }
        @Override protected byte[] engineGenerateSecret() { return delegate.generateSecret(); }
        @Override protected int engineGenerateSecret(byte[] out, int offset) throws javax.crypto.ShortBufferException {
            return delegate.generateSecret(out, offset);
        }
        @Override protected SecretKey engineGenerateSecret(String algorithm) throws NoSuchAlgorithmException, InvalidKeyException {
            return delegate.generateSecret(algorithm);
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new InvalidParameterException("KeyGenParameterSpec required");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
            if (random != null) this.random = random;
        }

        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new InvalidParameterException("KeyGenParameterSpec required");
        }

        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            random.nextBytes(bytes);
            // The AES key's raw bytes come back in a SecretKeySpec, whereas device store keys give
            // no encoding.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
