// Stand-in for the ad SDK (com.qq.e, not available here): settings are accepted and ignored.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    public static void setEnableMediationTool(boolean enable) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
