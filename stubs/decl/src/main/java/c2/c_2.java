package c2;

public abstract class c_2 {
    public static native android.graphics.drawable.Drawable b(android.content.Context context, int id);
}
