package app.permission;

import org.json.JSONObject;

/** Descriptions of the permissions the ad SDK uses. */
public final class PermissionDescriptions {
    public static JSONObject permissionInfo;
}
