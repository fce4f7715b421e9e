/*
 * Encrypts text with DES in CBC mode with PKCS5 padding and Base64 output, decrypts such text back
 * to a UTF-8 string, and builds an MD5 hex digest for signing. encrypt and decode both build the
 * key from DESKey and the IV from ivBytes, so text encrypted here decodes only while both fields
 * stay unchanged. Neither method throws: on failure each prints or drops the error and returns the
 * text it was given.
 */
package com.lm.common.base.http.encryption

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

/**
 * @Description des加密工具
 */
object Des {
    /**
     * Prefixed to uid and datatime in getMD5Str; changing it changes every digest.
     */
    const val md5 = "YOUR_MD5_SALT"
    /**
     * Must stay exactly 8 bytes, the DES block size, or Cipher.init throws
     * InvalidAlgorithmParameterException; both directions share it.
     */
    private val ivBytes = byteArrayOf(0x12, 0x34, 0x56, 0x78, -0x70, -0x55, -0x33, -0x11)
    /**
     * Charset name used only when turning decrypted bytes back into a String; encryption uses
     * toByteArray(), which in Kotlin is also UTF-8.
     */
    private const val encoding = "utf-8"
    /**
     * DESKeySpec reads only the first 8 bytes of this string's bytes and throws
     * InvalidKeyException if there are fewer.
     */
    private const val DESKey = "YOUR_DES_KEY"

    @Throws(Exception::class)
    private fun desEncrypt(plainText: ByteArray): ByteArray {
        val iv = IvParameterSpec(ivBytes)
        val spec = DESKeySpec(DESKey.toByteArray())
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val key = keyFactory.generateSecret(spec)
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return cipher.doFinal(plainText)
    }

    /**
     * If key setup or encryption throws, the stack trace is printed and the original input is
     * returned unencrypted.
     */
    fun encrypt(input: String): String? {
        var string: String? = input
        try {
            string = base64Encode(desEncrypt(input.toByteArray()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return string
    }

    private fun base64Encode(s: ByteArray?): String? {
        // Base64.DEFAULT wraps lines every 76 characters and ends with a newline, so callers
        // either URL-encode or trim the result.
        return if (s == null) null else Base64.encodeToString(s, Base64.DEFAULT)
    }

    /** 解密  */
    fun decode(encryptText: String?): String? {
        // The outer catch takes anything the inner list misses, such as the
        // IllegalArgumentException that Base64.decode throws on malformed text. Both catches fall
        // through to return encryptText.
        try {
            try {
                val key = SecretKeyFactory.getInstance("DES").generateSecret(
                    DESKeySpec(
                        DESKey.toByteArray()
                    )
                )
                val desCipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
                desCipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivBytes))
                // A wrong key or text that was never encrypted usually ends in
                // BadPaddingException, which makes the method return the input unchanged.
                return String(desCipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT)), charset = Charset.forName(encoding))
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            } catch (e: BadPaddingException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: InvalidKeySpecException) {
                e.printStackTrace()
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            // 其他异常时返回原文
        }
        // Reached only after a failure, so text that was never encrypted passes through as it is.
        return encryptText
    }

    /**
     * Hashes md5 + uid + datatime in that order and returns lowercase hex. An empty datatime
     * returns "", and so does a missing MD5 algorithm, because strDigest stays empty.
     */
    fun getMD5Str(datatime: String, uid: String): String {
        if (TextUtils.isEmpty(datatime)) {
            return ""
        }
        val str = "$md5$uid$datatime"
        var strDigest = ""
        try {
            val bytes = MessageDigest.getInstance("MD5").digest(str.toByteArray())
            for (i in bytes.indices) {
                // The mask turns the signed byte into 0..255: byte -1 becomes 255, giving "ff",
                // and byte 10 becomes "a", padded to "0a". The result is always 32 characters.
                var result = Integer.toHexString(0xff and bytes[i].toInt())
                if (result.length == 1) {
                    result = "0$result"
                }
                strDigest += result
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()

        }
        return strDigest
    }
}
