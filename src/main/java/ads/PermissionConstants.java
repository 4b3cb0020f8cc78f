package ads;

/** Constants of the ad permission notes. */
public final class PermissionConstants {
    public static int code;
}
