package c;

public final class c_2 extends androidx.activity.result.contract.ActivityResultContract<String[], java.util.Map<String, Boolean>> {
    public native android.content.Intent createIntent(android.content.Context context, String[] input);
    public native java.util.Map<String, Boolean> parseResult(int resultCode, android.content.Intent intent);
}
