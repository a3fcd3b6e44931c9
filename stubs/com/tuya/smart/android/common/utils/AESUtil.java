// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): encrypts a text with the
// given algorithm and key (javax.crypto) and returns it as upper-case hex.
package com.tuya.smart.android.common.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.nio.charset.StandardCharsets;

public class AESUtil {
    private String algo = "AES";
    private byte[] keyValue;

    public void setALGO(String algo) {
        this.algo = algo;
    }

    public void setKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public String encrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(algo);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyValue, algo));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
