/*
 * Keeps this device's license current: it registers the device key, trades a signed server
 * challenge for a short-lived access token, fetches the license with that token and caches the
 * result. refreshLicense takes the device-token path when the session is paired and the
 * management-token path otherwise. Both paths end in applyLicenseResponse, which checks any signed
 * entitlement before writing it to the entitlement store and saves the license fields into
 * SessionStore. The token getters reuse a cached token until 30 seconds before it expires; a new
 * token takes registerDevice, a challenge and a verify call, in that order. IOExceptions,
 * transient errors, 5xx replies and rate limits fall back to offlineFallback, which rebuilds a
 * LicenseInfo from the stored license. The status helpers at the end read stored state only,
 * except verifySubscription, which refreshes first.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.collect.ByteScanner;
import app.crypto.CryptoProvider;
import app.db2.RangeUtils;
import app.device.AppConfig;
import app.json.JsonText;
import app.log.IsoDateParser;
import app.log.RedactingLog;
import app.config.EntitlementStore;
import app.support.StringBuilderHelper;
import app.text.StringUtils;
import app.ui.resources.FailedResult;
import app.ui.resources.Pair2;
import app.ui.resources.ResultFailures;
import app.ui.resources.ResultValues;
import app.util2.ComponentHolder;

public final class LicenseManager
{
	/**
	 * Supplies deviceId, sent as the public device id in every request, and stableFingerprint for
	 * registration.
	 */
	@NotNull
	public final AppConfig config;

	/**
	 * Makes the server calls seen here: requestChallenge, postJson and getJson.
	 */
	@NotNull
	public final ComponentHolder api;

	@NotNull
	public final DeviceAuthKeys signer;

	/**
	 * Both values are sent only in the registration body.
	 */
	@NotNull
	public final String platform;

	@NotNull
	public final String appVersion;

	/**
	 * Holds the verified signed entitlement with its payload and save times; only
	 * applyLicenseResponse writes it, and the constructor clears it on an origin change.
	 */
	@NotNull
	public final EntitlementStore store;

	/**
	 * Session preferences: backend origin, both token caches, pairing and license fields such as
	 * lic_grace_hours.
	 */
	@NotNull
	public final SessionStore storage;

	public LicenseManager(@NotNull final Context context, @NotNull final AppConfig config)
	{
		DeviceAuthKeys signer = DeviceAuthKeys.INSTANCE;
		ComponentHolder api = new ComponentHolder(9);
		SessionStore storage = new SessionStore(context, 0);
		EntitlementStore store = new EntitlementStore(context);
		boolean clearLegacyTokenPayload = false;

		this.config = config;
		this.signer = signer;
		this.api = api;
		this.storage = storage;
		this.store = store;

		// Locking on the class keeps two managers built at once from interleaving the origin check
		// with the clear and rewrite of the session prefs.
		synchronized (SessionStore.class)
		{
			// Trailing slashes are trimmed so an origin written with and without a final '/'
			// compares equal.
			String scope = StringUtils.trimTrailingChar(
				StringUtils.asText("https://www.mediaapp.example").toString(),
				'/'
			);
			// Null means no origin has been saved yet, as on a first run; any mismatch, null
			// included, takes the reset path.
			String savedScope = storage.prefs.getString("backend_origin", null);

			if (!Objects.equals(savedScope, scope))
			{
				if (savedScope == null && Objects.equals(scope, "https://api-staging.mediaapp.example"))
					clearLegacyTokenPayload = true;

				SharedPreferences.Editor editor = storage.prefs.edit();

				if (!clearLegacyTokenPayload)
					editor.clear();

				// commit() writes synchronously and reports failure, so a failed write is caught
				// here and construction stops with an exception.
				if (!editor.putString("backend_origin", scope).commit())
				{
					throw new IllegalStateException("Could not persist backend scope");
				}

				// A first run against staging keeps both stores; any other origin change clears the entitlement store too
				clearLegacyTokenPayload = !clearLegacyTokenPayload;
			}
		}

		// Runs outside the lock; apply() queues the clear asynchronously.
		if (clearLegacyTokenPayload)
		{
			((SharedPreferences) this.store.prefs).edit().clear().apply();
		}

		this.platform = "ANDROID_TV";
		this.appVersion = "1.0.0-beta.12";
	}

	@NotNull
	public final String fetchDeviceToken()
	throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException, JSONException
	{
		// Registration runs before every challenge, so the key that signs below has already been
		// sent to the server.
		registerDevice();

		String deviceId = config.deviceId;
		// requestChallenge gives the challenge id first and the nonce second.
		Pair2 challenge = api.requestChallenge(deviceId);
		String challengeId = (String) challenge.first;
		String nonce = (String) challenge.second;

		String publicDeviceId = config.deviceId;
		// The signed message is a fixed prefix followed by deviceId, challengeId and nonce joined
		// with '|'; for id d1, challenge c9 and nonce n0 it ends in "|d1|c9|n0".
		StringBuilder builder = new StringBuilder("mediaapp-device-auth-v1|");
		StringBuilderHelper.appendAll(builder, publicDeviceId, "|", challengeId, "|");
		String message = builder.append(nonce).toString();
		String signature = DeviceAuthKeys.signPayload(message);

		RedactingLog.logInfo("Device auth challenge signed");

		JSONObject body =
			new JSONObject()
				.put("publicDeviceId", publicDeviceId)
				.put("challengeId", challengeId)
				.put("signatureBase64", signature);

		JSONObject response = api.postJson("/auth/verify", body, null);
		String token = response.getString("accessToken");
		// Converts the lifetime in seconds to an absolute wall-clock expiry; with no
		// expiresInSeconds it is 900 s, so now plus 900000 ms.
		long expiresMs = response.optLong("expiresInSeconds", 900L) * 1000L + System.currentTimeMillis();
		// getAccessToken reuses only a token whose stored scope is "device".
		String scope = response.optString("scope", "device");

		// apply() saves asynchronously; the token is returned without waiting for the write.
		storage.prefs.edit()
			.putString("access_token", token)
			.putLong("access_expires_ms", expiresMs)
			.putString("access_token_scope", scope)
			.apply();

		return token;
	}

	@NotNull
	public final String fetchManagementToken()
	{
		// Follows the same challenge flow as fetchDeviceToken, but against the management verify
		// endpoint with its own cache keys. Any checked exception is rethrown unchanged through
		// sneakyThrow, so this method declares none.
		try
		{
			registerDevice();

			String deviceId = config.deviceId;
			Pair2 challenge = api.requestChallenge(deviceId);
			String challengeId = (String) challenge.first;
			String nonce = (String) challenge.second;

			String publicDeviceId = config.deviceId;
			StringBuilder builder = new StringBuilder("mediaapp-device-auth-v1|");
			StringBuilderHelper.appendAll(builder, publicDeviceId, "|", challengeId, "|");
			String message = builder.append(nonce).toString();
			String signature = DeviceAuthKeys.signPayload(message);

			RedactingLog.logInfo("Device management auth challenge signed");

			JSONObject body =
				new JSONObject()
					.put("publicDeviceId", publicDeviceId)
					.put("challengeId", challengeId)
					.put("signatureBase64", signature);

			JSONObject response = api.postJson("/auth/management-verify", body, null);
			String token = response.getString("accessToken");
			// The default lifetime is 300 s, and no scope is stored for this token.
			long expiresMs = response.optLong("expiresInSeconds", 300L) * 1000L + System.currentTimeMillis();

			storage.prefs.edit()
				.putString("mgmt_access_token", token)
				.putLong("mgmt_access_expires_ms", expiresMs)
				.apply();

			return token;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@NotNull
	public final String getAccessToken()
	throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException, JSONException
	{
		long now = System.currentTimeMillis();
		String token = storage.prefs.getString("access_token", null);

		// A cached token counts only if it is device-scoped and still valid 30 s from now. With
		// expiry at now + 20000 ms the check 20000 > 30000 fails and a new token is fetched; a
		// missing expiry reads 0 and always fails.
		String cachedToken =
			token != null &&
			Objects.equals(storage.prefs.getString("access_token_scope", "device"), "device")
			&&
			storage.prefs.getLong("access_expires_ms", 0L) > now + 30000L
			? token
			: null;

		// A present but unusable token is cleared before the refetch, so a failed fetch leaves no
		// stale token behind.
		if (cachedToken == null && token != null)
		{
			storage.clearAccessToken();
		}

		return cachedToken != null ? cachedToken : fetchDeviceToken();
	}

	@NotNull
	public final String getManagementToken()
	{
		long now = System.currentTimeMillis();
		String token = storage.prefs.getString("mgmt_access_token", null);

		// Same 30 s margin as getAccessToken, but without a scope check.
		String cachedToken =
			token != null &&
			storage.prefs.getLong("mgmt_access_expires_ms", 0L) > now + 30000L
			? token
			: null;

		if (cachedToken == null && token != null)
		{
			storage.prefs.edit().remove("mgmt_access_token").remove("mgmt_access_expires_ms").apply();
		}

		return cachedToken != null ? cachedToken : fetchManagementToken();
	}

	public final void registerDevice()
	throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, JSONException
	{
		// Flag 2 is Base64.NO_WRAP, so the key is encoded on one line with no line breaks.
		String encoded = Base64.encodeToString(DeviceAuthKeys.getOrCreateDeviceKey().getEncoded(), 2);

		String publicKey = encoded;
		String publicDeviceId = config.deviceId;
		String stableFingerprint = config.stableFingerprint;
		// A fresh random key on each call, so no two registrations share one.
		String idempotencyKey = UUID.randomUUID().toString();

		JSONObject body =
			new JSONObject()
				.put("publicDeviceId", publicDeviceId)
				.put("publicKey", publicKey)
				.put("keyAlgorithm", "EC_P256_SHA256")
				.put("platform", platform)
				.put("appVersion", appVersion)
				.put("idempotencyKey", idempotencyKey);

		// The fingerprint is sent only when it has non-blank text.
		if (!StringUtils.isNullOrBlank(stableFingerprint))
		{
			body.put("stableFingerprint", stableFingerprint);
		}

		api.postJson("/devices/register", body, null);
	}

	@NotNull
	public final LicenseInfo offlineFallback(final Exception cause)
	{
		// Only the exception's class name is logged, not its message.
		RedactingLog.logWarning("License refresh offline: " + cause.getClass().getSimpleName());

		OfflineLicenseEvaluation evaluation = SessionStore.readLicense(storage);

		String trialExpires = storage.prefs.getString("lic_trial_expires", null);

		// Grace values come from prefs, with defaults of 3 days and 72 hours, clamped to 1-30 days
		// and 1-168 hours, so a stored 200 hours gives 168. Expiry, kind and trial end come from
		// storage; the grace and verification flags come from the offline evaluation.
		return
			new LicenseInfo(
				evaluation.effectiveStatus,
				null,
				storage.getLicenseExpires(),
				null,
				null,
				RangeUtils.clamp(storage.prefs.getInt("lic_grace_days", 3), 1, 30),
				RangeUtils.clamp(storage.prefs.getInt("lic_grace_hours", 72), 1, 168),
				0,
				storage.getLicenseKind(),
				null,
				trialExpires != null && !StringUtils.isNullOrBlank(trialExpires) ? trialExpires : null,
				null,
				evaluation.inGrace,
				evaluation.softReconnectHint,
				evaluation.verificationRequired
			);
	}

	@NotNull
	public final LicenseInfo refreshLicense()
	throws LicenseException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException, JSONException
	{
		try
		{
			// The token requests can throw LicenseException without declaring it
			if (false)
			{
				throw (LicenseException) null;
			}

			// A paired session uses the device token and /licenses/me; an unpaired one uses the
			// management token, which applyLicenseResponse sends to /licenses/installation.
			if (storage.isPaired())
			{
				return applyLicenseResponse(getAccessToken(), false);
			}

			return applyLicenseResponse(getManagementToken(), true);
		}
		catch (LicenseException e)
		{
			String errorCode = e.errorCode;

			// The server reports no pairing: mark the session unpaired, drop the device token and
			// retry once on the management path.
			if (Objects.equals(errorCode, "DEVICE_NOT_PAIRED"))
			{
				SessionStore.savePairing(storage, false);
				storage.clearAccessToken();

				try
				{
					if (false)
					{
						throw (LicenseException) null;
					}

					if (false)
					{
						throw (IOException) null;
					}

					return applyLicenseResponse(getManagementToken(), true);
				}
				catch (LicenseException err)
				{
					// On this retry, transient errors, any 5xx status and RATE_LIMITED fall back
					// to cached data; other errors propagate.
					if (isTransient(err) || (
						500 <= err.httpStatus &&
						err.httpStatus < 600
					) || Objects.equals(err.errorCode, "RATE_LIMITED"))
					{
						return offlineFallback(err);
					}

					throw err;
				}
				catch (IOException err)
				{
					return offlineFallback(err);
				}
			}
			else if (
				(
					500 <= e.httpStatus &&
					e.httpStatus < 600
				) || Objects.equals(errorCode, "RATE_LIMITED"))
			{
				// Server errors (500-599) and rate limiting keep the cached license instead of
				// failing, e.g. status 503 with any code.
				return offlineFallback(e);
			}
			else if (
				Objects.equals(errorCode, "UNAUTHORIZED") ||
				Objects.equals(errorCode, "DEVICE_SESSION_REVOKED"))
			{
				// The session was rejected or revoked: drop the device token and fetch a new one.
				storage.clearAccessToken();

				try
				{
					if (false)
					{
						throw (LicenseException) null;
					}

					// fetch* is called directly rather than get*, so no cached token is reused;
					// the pairing flag is read after the clear.
					return storage.isPaired()
						? applyLicenseResponse(fetchDeviceToken(), false)
						: applyLicenseResponse(fetchManagementToken(), true);
				}
				catch (LicenseException err)
				{
					// Unlike the DEVICE_NOT_PAIRED retry, only transient errors fall back here; a
					// 5xx on this retry is thrown.
					if (isTransient(err))
					{
						return offlineFallback(err);
					}

					throw err;
				}
				catch (IOException err)
				{
					return offlineFallback(err);
				}
			}
			else if (isTransient(e))
			{
				// The remaining codes fall back only when transient, such as httpStatus 0 or
				// NETWORK; anything else, e.g. 403 with another code, is thrown.
				return offlineFallback(e);
			}
			else
			{
				throw e;
			}
		}
		catch (IOException e)
		{
			// An IOException outside the retries also falls back; other checked exceptions such as
			// JSONException propagate.
			return offlineFallback(e);
		}
	}

	public final String getLicenseState()
	{
		// Maps the stored status to a blocking state, or to null when the license is usable; an
		// empty store reads INACTIVE and yields VERIFICATION_REQUIRED.
		String status = getStoredLicenseStatus();

		Locale locale = Locale.ROOT;

		String upperCase = status.toUpperCase(locale);

		String stored = storage.getLicenseKind();

		String licenseKind;

		if (stored != null)
		{
			licenseKind = stored.toUpperCase(locale);
		}
		else
		{
			licenseKind = null;
		}

		// The order sets precedence: SUSPENDED, REVOKED, trial end, then EXPIRED. An expired
		// license whose kind is trial, in any case, reports TRIAL_ENDED rather than EXPIRED.
		if (upperCase.equals("SUSPENDED"))
		{
			return "SUSPENDED";
		}
		else if (upperCase.equals("REVOKED"))
		{
			return "REVOKED";
		}
		else if (
			SessionStore.readLicense(storage).trialEnded ||
			(
				upperCase.equals("EXPIRED") &&
				Objects.equals(licenseKind, "TRIAL")
			))
		{
			return "TRIAL_ENDED";
		}
		else if (upperCase.equals("EXPIRED"))
		{
			return "EXPIRED";
		}
		else
		{
			// ACTIVE, TRIAL, LIFETIME and any other status not listed yield null.
			return
				ByteScanner.asList(
					new String[]{
						"LICENSE_VERIFICATION_REQUIRED",
						"INACTIVE",
						"NOT_FOUND"
					}
				).contains(upperCase)
				?
				"VERIFICATION_REQUIRED"
				:
				null;
		}
	}

	@NotNull
	public final String getStoredLicenseStatus()
	{
		String status = storage.prefs.getString("lic_status", null);

		// No saved status is treated as INACTIVE.
		if (status == null)
		{
			return "INACTIVE";
		}

		// Only the usable statuses, matched case-insensitively, are re-evaluated offline, so a
		// stored ACTIVE comes back as the evaluation's effectiveStatus. Any other status is
		// returned exactly as stored.
		if (
			ByteScanner.asList(
				new String[]{
					"ACTIVE",
					"LIFETIME",
					"TRIAL"
				})
				.contains(
					status
					.toUpperCase(
						Locale.ROOT
					)
				)
			)
		{
			return SessionStore.readLicense(storage).effectiveStatus;
		}
		else
		{
			return status;
		}
	}

	@NotNull
	public final LicenseInfo applyLicenseResponse(@NotNull final String token, final boolean fromDevice)
	throws JSONException
	{
		JSONObject response = api.getJson(fromDevice ? "/licenses/installation" : "/licenses/me", token);
		// Prefers offlineGraceHours (default 72) and otherwise converts offlineGraceDays (default
		// 3) to hours, so {"offlineGraceDays":2} gives 48 hours.
		int graceHours = response.has("offlineGraceHours")
			? response.optInt("offlineGraceHours", 72)
			: response.optInt("offlineGraceDays", 3) * 24;

		// status is required: getString throws JSONException when it is missing.
		String status = response.getString("status");

		// optString returns "" for an absent key, so each optional field below becomes null when
		// blank.
		String startsAt = response.optString("startsAt");

		String startsAtOrNull =
			StringUtils.isNullOrBlank(startsAt) ? null : startsAt;

		String expiresAt = response.optString("expiresAt");

		String expiresAtOrNull =
			StringUtils.isNullOrBlank(expiresAt) ? null : expiresAt;

		String serverTime = response.optString("serverTime");

		String serverTimeOrNull =
			StringUtils.isNullOrBlank(serverTime) ? null : serverTime;

		String planCode = response.optString("planCode");

		String planCodeOrNull =
			StringUtils.isNullOrBlank(planCode) ? null : planCode;

		// Days round up: 25 hours gives (25+23)/24 = 2, and 72 hours gives 3.
		Integer offlineGraceDays = (graceHours + 23) / 24;

		Integer offlineGraceHours = graceHours;

		// Goes only into the returned LicenseInfo, not into saveLicense.
		int licenseVersion = response.optInt("licenseVersion", 0);

		String kind = response.optString("kind");

		String kindOrNull =
			StringUtils.isNullOrBlank(kind) ? null : kind;

		String trialStartedAt = response.optString("trialStartedAt");

		String trialStartedAtOrNull =
			StringUtils.isNullOrBlank(trialStartedAt) ? null : trialStartedAt;

		String trialExpiresAt = response.optString("trialExpiresAt");

		String trialExpiresAtOrNull =
			StringUtils.isNullOrBlank(trialExpiresAt) ? null : trialExpiresAt;

		String signedEntitlement = response.optString("signedEntitlement");

		String signedEntitlementOrNull =
			StringUtils.isNullOrBlank(signedEntitlement) ? null : signedEntitlement;

		// Keep the signed entitlement only if its Ed25519 signature checks out and it has not expired
		if (signedEntitlementOrNull != null && !StringUtils.isNullOrBlank(signedEntitlementOrNull))
		{
			long now = System.currentTimeMillis();
			String payload;

			// Leaving this block by break keeps payload; falling through to its last statement
			// sets payload to null, so any failed check below drops the entitlement.
			verify:
			{
				if (
					!StringUtils.isNullOrBlank("MCowBQYDK2VwAyEAh9COgx0V3ZgNNS7kStUGAl2o/n4w5Vp+roiW65Z6mKs=") &&
					!StringUtils.isNullOrBlank("production-ed25519-2026-09"))
				{
					// The entitlement must have exactly three dot-separated parts: header, payload
					// and signature.
					List<String> parts = StringUtils.split(signedEntitlementOrNull, new char[]{'.'});

					if (parts.size() == 3)
					{
						Object headerResult;

						try
						{
							// Flag 10 is URL_SAFE | NO_WRAP, the base64url alphabet; a decode
							// failure becomes a FailedResult and then null.
							byte[] headerBytes = Base64.decode((String) parts.get(0), 10);
							headerResult = new String(headerBytes, StandardCharsets.UTF_8);
						}
						catch (Throwable t)
						{
							headerResult = ResultFailures.of(t);
						}

						String header = (String) (headerResult instanceof FailedResult ? null : headerResult);

						// The header must name EdDSA and the expected key id.
						if (
							header != null &&
							StringUtils.contains(header, "\"alg\":\"EdDSA\"", false) &&
							StringUtils.contains(header, "\"kid\":\"production-ed25519-2026-09\"", false))
						{
							Object keyResult;

							try
							{
								String keyText = StringUtils.asText("MCowBQYDK2VwAyEAh9COgx0V3ZgNNS7kStUGAl2o/n4w5Vp+roiW65Z6mKs=").toString();
								byte[] keyBytes = Base64.decode(keyText, 2);

								// The key and signature lookups ask for the provider named "BC",
								// so CryptoProvider is added first when none is registered.
								// Without it getInstance throws; the throw is caught and the
								// entitlement is rejected.
								if (Security.getProvider("BC") == null)
								{
									Security.addProvider(new CryptoProvider());
								}

								KeyFactory keyFactory = KeyFactory.getInstance("Ed25519", "BC");
								keyResult = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
							}
							catch (Throwable t)
							{
								keyResult = ResultFailures.of(t);
							}

							PublicKey key = (PublicKey) (keyResult instanceof FailedResult ? null : keyResult);

							if (key != null)
							{
								// The signature covers the encoded header and payload text joined
								// by '.', not the decoded bytes.
								String signedPart = parts.get(0) + "." + parts.get(1);
								Object signatureResult;

								try
								{
									signatureResult = Base64.decode((String) parts.get(2), 10);
								}
								catch (Throwable t)
								{
									signatureResult = ResultFailures.of(t);
								}

								byte[] signatureBytes = (byte[]) (signatureResult instanceof FailedResult ? null : signatureResult);

								if (signatureBytes != null)
								{
									Object verifyResult;

									try
									{
										if (Security.getProvider("BC") == null)
										{
											Security.addProvider(new CryptoProvider());
										}

										Signature verifier = Signature.getInstance("Ed25519", "BC");
										verifier.initVerify(key);
										verifier.update(signedPart.getBytes(StandardCharsets.UTF_8));
										verifyResult = verifier.verify(signatureBytes);
									}
									catch (Throwable t)
									{
										verifyResult = ResultFailures.of(t);
									}

									// A verify call that throws counts as false, the same as a bad
									// signature.
									if ((Boolean) (verifyResult instanceof FailedResult ? Boolean.FALSE : verifyResult))
									{
										Object payloadResult;

										try
										{
											byte[] payloadBytes = Base64.decode((String) parts.get(1), 10);
											payloadResult = new String(payloadBytes, StandardCharsets.UTF_8);
										}
										catch (Throwable t)
										{
											payloadResult = ResultFailures.of(t);
										}

										payload = (String) (payloadResult instanceof FailedResult ? null : payloadResult);

										if (payload != null)
										{
											String keyId = JsonText.findString(payload, "kid");

											// A payload without kid passes; one with kid must
											// match the header's key id.
											if (keyId == null || keyId.equals("production-ed25519-2026-09"))
											{
												Long expiresAtMs = IsoDateParser.parseMillis(JsonText.findString(payload, "expiresAt"));
												Long trialExpiresAtMs = IsoDateParser.parseMillis(JsonText.findString(payload, "trialExpiresAt"));

												String payloadKind = JsonText.findString(payload, "kind");
												// A missing kind counts as PAID, and a missing
												// status as empty.
												String payloadKindUpper = (payloadKind == null ? "PAID" : payloadKind).toUpperCase(Locale.ROOT);

												String payloadStatus = JsonText.findString(payload, "status");
												String payloadStatusUpper = (payloadStatus == null ? "" : payloadStatus).toUpperCase(Locale.ROOT);

												// A trial (kind or status TRIAL) is checked against
												// trialExpiresAt and anything else against
												// expiresAt; LIFETIME never expires, and a missing
												// or unparsed date passes. E.g. kind trial with
												// trialExpiresAt an hour ago fails, and the
												// entitlement is not stored.
												boolean stillValid =
													!payloadKindUpper.equals("TRIAL") && !payloadStatusUpper.equals("TRIAL")
													? expiresAtMs == null || now <= expiresAtMs.longValue() || payloadStatusUpper.equals("LIFETIME")
													: trialExpiresAtMs == null || now <= trialExpiresAtMs.longValue();

												if (stillValid)
												{
													break verify;
												}
											}
										}
									}
								}
							}
						}
					}
				}

				payload = null;
			}

			if (payload != null)
			{
				Object jsonResult;

				try
				{
					jsonResult = new JSONObject(payload);
				}
				catch (Throwable t)
				{
					jsonResult = ResultFailures.of(t);
				}

				// A payload that is not JSON is stored wrapped as {"raw": payload}. The store
				// keeps both the wall clock and elapsedRealtime, a since-boot clock that changing
				// the wall clock does not move.
				JSONObject payloadJson =
					(JSONObject) (ResultValues.errorOf(jsonResult) != null
						? new JSONObject().put("raw", payload)
						: jsonResult);

				((SharedPreferences) store.prefs).edit()
					.putString("token", signedEntitlementOrNull)
					.putString("payload", payloadJson.toString())
					.putLong("saved_wall", System.currentTimeMillis())
					.putLong("saved_elapsed", SystemClock.elapsedRealtime())
					.apply();
			}
		}

		long currentTimeMillis = System.currentTimeMillis();

		// The license fields are saved whether or not the signed entitlement verified;
		// verification decides only what goes into the entitlement store.
		SessionStore.saveLicense(
			storage,
			status,
			startsAtOrNull,
			expiresAtOrNull,
			planCodeOrNull,
			serverTimeOrNull,
			currentTimeMillis,
			offlineGraceDays,
			offlineGraceHours,
			kindOrNull,
			trialExpiresAtOrNull,
			signedEntitlementOrNull,
			128
		);

		// On the device-token path, any status other than INACTIVE or NOT_FOUND marks the session
		// paired.
		if (
			!fromDevice &&
			!status.equals("INACTIVE") &&
			!status.equals("NOT_FOUND")
		)
		{
			SessionStore.savePairing(storage, true);
		}

		// Data fresh from the server carries no grace, reconnect or verification flags.
		return
			new LicenseInfo(
				status,
				startsAtOrNull,
				expiresAtOrNull,
				serverTimeOrNull,
				planCodeOrNull,
				offlineGraceDays,
				offlineGraceHours,
				licenseVersion,
				kindOrNull,
				trialStartedAtOrNull,
				trialExpiresAtOrNull,
				signedEntitlementOrNull,
				false,
				false,
				false
			);
	}

	public static boolean isTransient(final LicenseException exception)
	{
		// Status 0 is treated as a request that got no HTTP reply; the codes NETWORK, TIMEOUT and
		// UNREACHABLE count as transient at any status.
		return exception.httpStatus == 0
			||
			ByteScanner.asList(
				new String[]{
					"NETWORK",
					"TIMEOUT",
					"UNREACHABLE"
				}
			)
			.contains(
				exception.errorCode
			);
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	// Members the screens and workers call by these names.

	/** Reads the stored licence status (StatusPanelLambda reads it on every composition). */
	public interface StatusReader
	{
		String read();
	}

	/**
	 * Each read() calls getStoredLicenseStatus again, so callers see the current stored value.
	 */
	public final StatusReader storedStatus = this::getStoredLicenseStatus;

	/**
	 * Last status that statusChange saw; read and replaced only under its lock.
	 */
	private String lastSeenStatus;

	/** The licence status the revocation poll shows: the stored status as evaluated offline. */
	public final String currentStatus()
	{
		return getStoredLicenseStatus();
	}

	/** The stored status when it differs from the one the previous call saw; null on the first call and when unchanged. */
	public final synchronized String statusChange()
	{
		// E.g. three calls that see ACTIVE, ACTIVE, EXPIRED return null, null, "EXPIRED".
		String status = getStoredLicenseStatus();
		String previous = lastSeenStatus;
		lastSeenStatus = status;
		return previous == null || previous.equals(status) ? null : status;
	}

	/** Refreshes the licence; true only for ACTIVE, TRIAL or LIFETIME afterwards; any failure reads false (SubscriptionStatusCheck's rule). */
	public final boolean verifySubscription()
	{
		try
		{
			// An offline fallback saves nothing new, so the check then reads the earlier stored
			// status as evaluated offline.
			refreshLicense();
			return ByteScanner.asList(new String[]{"ACTIVE", "TRIAL", "LIFETIME"}).contains(getStoredLicenseStatus().toUpperCase(Locale.ROOT));
		}
		catch (Throwable thrown)
		{
			return false;
		}
	}

	/** The stored licence evaluated offline needs no server call yet: no verification required and more than the reconnect hint's 6 h of grace left. */
	public final boolean isCacheFresh()
	{
		OfflineLicenseEvaluation evaluation = SessionStore.readLicense(storage);
		// True only when the offline evaluation raises neither the verification flag nor the
		// reconnect hint.
		return !evaluation.verificationRequired && !evaluation.softReconnectHint;
	}
}

