package app.crypto;

/** The name VaultKeyLambda gives SealedPayloads. */
public final class CryptoHelpers extends SealedPayloads {
}
