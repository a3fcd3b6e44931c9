/*
 * Process-wide singleton that builds UsernameToken digests. Each call takes 16 fresh random bytes
 * as the nonce and the current UTC time to the second. It hashes nonce, time and password with
 * SHA-1 and returns everything Base64-encoded in a Digest.
 */
package com.wp.android_onvif.util;

import android.util.Base64;

import com.wp.android_onvif.onvifBean.Digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Makes the WS-Security UsernameToken password digest for the SOAP header.
 */
public class Gsoap {
    private static final Gsoap instance = new Gsoap();
    private final SecureRandom random = new SecureRandom();

    public static Gsoap getInstance() {
        return instance;
    }

    /**
     * Returns null when SHA-1 is not available.
     */
    public Digest getDigest(String userName, String psw) {
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        // A new formatter per call, because SimpleDateFormat is not safe to share between threads.
        // The literal 'Z' is only correct because the zone is set to UTC below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String created = format.format(new Date());
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // The raw nonce bytes are hashed, while the header carries their Base64 form.
            sha1.update(nonce);
            sha1.update(created.getBytes(StandardCharsets.UTF_8));
            sha1.update(psw.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps line breaks out of the values placed inside XML elements.
            return new Digest(userName, Base64.encodeToString(sha1.digest(), Base64.NO_WRAP),
                    Base64.encodeToString(nonce, Base64.NO_WRAP), created);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
