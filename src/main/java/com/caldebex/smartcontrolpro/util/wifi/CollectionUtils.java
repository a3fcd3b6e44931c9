/*
 * Treats a null collection and an empty one alike as empty.
 */
package com.caldebex.smartcontrolpro.util.wifi;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection c) {
        return c == null || c.isEmpty();
    }
}
