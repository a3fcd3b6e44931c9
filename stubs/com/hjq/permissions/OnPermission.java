// Stand-in for the XXPermissions library (a runtime-permission helper that no registry serves here):
// the result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /**
     * The granted permissions; all is true when every requested one was granted.
     */
    void hasPermission(List<String> granted, boolean all);

    /**
     * The denied permissions; never is true when one of them was denied for good (the system will
     * not ask again, so only the settings screen can grant it).
     */
    void noPermission(List<String> denied, boolean never);
}
