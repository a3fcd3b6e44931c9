/*
 * Subclasses JPush's JCommonService unchanged, with no members or overrides.
 */
package com.caldebex.smartcontrolpro.server;

import cn.jpush.android.service.JCommonService;

public class TisJPushService extends JCommonService {

}
