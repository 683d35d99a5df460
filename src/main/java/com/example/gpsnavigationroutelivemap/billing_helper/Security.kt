/*
 * Checks a purchase's signed data against its Base64 signature with the RSA public key held in
 * AdConstants.LICENSE_KEY. verifyPurchase rejects empty input first, generatePublicKey turns the
 * Base64 X.509 key into a PublicKey, and verify runs a SHA1withRSA check. Malformed signatures and
 * keys that the signature check refuses give false, while a bad key spec surfaces as an
 * IOException.
 */
package com.example.gpsnavigationroutelivemap.billing_helper

import android.text.TextUtils
import android.util.Base64
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Security {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @Throws(IOException::class)
    fun verifyPurchase(signedData: String, signature: String): Boolean {
        // If the data, the key or the signature is empty, the result is false without decoding
        // anything.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(AdConstants.LICENSE_KEY) || TextUtils.isEmpty(
                signature
            )
        ) {
            return false
        }
        val key = AdConstants.LICENSE_KEY
        val publicKey = generatePublicKey(key)
        return verify(publicKey, signedData, signature)
    }

    /**
     * A bad X.509 key spec becomes an IOException for the caller; a missing RSA implementation
     * becomes an unchecked RuntimeException.
     */
    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        return try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        // Signature text that is not valid Base64 returns false instead of throwing.
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            // The bytes that are verified are the UTF-8 encoding of signedData, the Kotlin default
            // for toByteArray.
            signatureAlgorithm.update(signedData.toByteArray())
            if (!signatureAlgorithm.verify(signatureBytes)) {
                false
            } else true
        } catch (e: NoSuchAlgorithmException) {
            // A platform without SHA1withRSA is treated as fatal rather than as a failed check.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // A key that cannot be used for verifying, or a failure inside the signature engine,
            // counts as not verified.
            false
        } catch (e: SignatureException) {
            false
        }
    }
}
