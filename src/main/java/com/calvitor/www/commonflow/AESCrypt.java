package com.calvitor.www.commonflow;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the launch extras of the Stick Cricket app with the per-match key the lobby receives:
 * AES/CBC with PKCS5 padding, the key's UTF-8 bytes as the AES key (16, 24 or 32 of them) and its
 * first 16 bytes as the IV, Base64 without line breaks.
 */
public final class AESCrypt {
    private AESCrypt() {
    }

    public static String encrypt(String value, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes, 0, 16));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Stick Cricket key must hold 16, 24 or 32 bytes", e);
        }
    }
}
