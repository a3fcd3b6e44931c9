/*
 * Builds an ONVIF request body by reading a template from the app's assets and filling its format
 * placeholders. The arguments can optionally be prefixed with digest credentials derived from the
 * device's user name and password.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.onvifBean.Digest;
import com.wp.android_onvif.util.Gsoap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnvifUtils {
    public static String getPostString(String assetPath, Context context, Device device, boolean addDigest, String... args) throws IOException {
        InputStream inputStream;
        inputStream = context.getAssets().open(assetPath);
        String s = "";
        try {
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) > 0) {
                s = new String(buffer, "utf-8");
            }
        } finally {
            inputStream.close();
        }
        // With a digest, placeholders are filled in order as user name, encoded password, nonce,
        // created time, then the extra args; for example, one arg a fills a fifth placeholder. If
        // no digest is produced, the template is returned unformatted.
        if (addDigest) {
            Digest digest = Gsoap.getInstance().getDigest(device.getUserName(), device.getPsw());
            if (digest != null) {
                if (args.length > 0) {
                    List<String> argsList = new ArrayList<>();
                    argsList.add(digest.getUserName());
                    argsList.add(digest.getEncodePsw());
                    argsList.add(digest.getNonce());
                    argsList.add(digest.getCreatedTime());
                    argsList.addAll(Arrays.asList(args));
                    s = String.format(s, argsList.toArray());
                } else {
                    s = String.format(s, digest.getUserName(), digest.getEncodePsw(), digest.getNonce(), digest.getCreatedTime());
                }
            }
        } else {
            // Without a digest only args fill the placeholders. In every formatted case, a literal
            // percent sign in the template must be written as %%.
            s = String.format(s, Arrays.asList(args).toArray());
        }
        return s;
    }
}
