/*
 * Runs the secure store and its envelope cipher under Robolectric, with the in-memory key store
 * provider registered before every test. The first test stores a secret, reads it back through a
 * second store, removes it and then expects UnavailableCredentials. The second checks the
 * version-2 envelope layout and the data key kept in shared preferences, that a flipped ciphertext
 * bit fails the GCM tag, and that version-1 envelopes from the key wrapper still decrypt. The
 * third checks that two stores report the same seal public key and that its private half agrees
 * with a fresh peer under ECDH.
 */
package secret.store;

import static org.junit.Assert.*;

import android.content.Context;
import androidkeystore.AndroidKeyStoreStandIn;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import keystore.SourceKeyWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The secure store and its envelopes, with the device key store stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecureStoreJobsTest {
    Context context;

    @Before
    public void setUp() {
        // Registers the provider before any store or cipher looks up AndroidKeyStore; install adds
        // it only when it is not already registered, so calling it before each test is harmless.
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void secretIsWrittenReadBackAndDeleted() throws Exception {
        SecureStore store = new SecureStore(context);
        // runBlocking runs the suspend call from Java: the lambda gets the scope and the
        // continuation, and the continuation goes in as the suspend function's last argument; the
        // raw result is cast, hence the unchecked warning.
        ApiResult<String> saved = (ApiResult<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.store("http://u:p@host/live.m3u", null, c));
        String ref = ((ApiSuccess<String>) saved).value;
        // A fresh store reads the reference, so the secret is found without the instance that
        // wrote it.
        Object read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SecureStore(context).read(ref, c));
        assertEquals("http://u:p@host/live.m3u", ((ApiSuccess<String>) read).value);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.removeAll(Collections.singletonList(ref), c));
        Object gone = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.read(ref, c));
        assertTrue(gone instanceof UnavailableCredentials);
    }

    @Test
    public void envelopesRoundTripWithTheWrappedDataKey() throws Exception {
        byte[] secret = "stream-secret".getBytes(StandardCharsets.UTF_8);
        EncryptedSecretEnvelope envelope = new EnvelopeSecretCipher(context).encrypt(secret);
        assertEquals(2, envelope.version);
        assertEquals(12, envelope.nonce.length);
        // GCM appends a 16-byte tag, so the 13-byte "stream-secret" gives 29 ciphertext bytes.
        assertEquals(secret.length + 16, envelope.ciphertext.length);
        assertNotNull(context.getSharedPreferences("gartatix_secret_crypto", 0).getString("wrapped_dek_v2", null));
        // A new cipher unwraps the stored data key through the key store.
        assertArrayEquals(secret, new EnvelopeSecretCipher(context).decrypt(envelope));
        byte[] tampered = envelope.ciphertext.clone();
        tampered[0] ^= 1;
        try {
            new EnvelopeSecretCipher(context).decrypt(new EncryptedSecretEnvelope(2, envelope.nonce, tampered));
            // fail throws AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail("the GCM tag must not verify");
        } catch (Exception expected) {
            assertTrue(expected instanceof javax.crypto.AEADBadTagException);
        }
        // Version-1 envelopes are the key store wrapper's own.
        EncryptedSecretEnvelope v1 = new SourceKeyWrapper("gartatix_source_aes_v1").wrap(secret);
        assertArrayEquals(secret, new EnvelopeSecretCipher(context).decrypt(v1));
    }

    @Test
    public void sealKeyPairIsMadeOnceAndItsHalvesAgree() throws Exception {
        SecureStore store = new SecureStore(context);
        java.security.PublicKey sealKey = store.getPublicKey();
        // A second store sees the same encoded key, so the pair is not regenerated.
        assertArrayEquals(sealKey.getEncoded(), new SecureStore(context).getPublicKey().getEncoded());
        java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("EC");
        // The peer must be on the same curve as the seal key, or the agreement fails.
        g.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
        java.security.KeyPair peer = g.generateKeyPair();
        javax.crypto.KeyAgreement device = javax.crypto.KeyAgreement.getInstance("ECDH");
        device.init(store.getPrivateSealKey());
        device.doPhase(peer.getPublic(), true);
        javax.crypto.KeyAgreement server = javax.crypto.KeyAgreement.getInstance("ECDH");
        server.init(peer.getPrivate());
        server.doPhase(sealKey, true);
        assertArrayEquals(server.generateSecret(), device.generateSecret());
    }
}
