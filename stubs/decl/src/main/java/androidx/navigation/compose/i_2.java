package androidx.navigation.compose;

public abstract class i_2 {
    public static native androidx.navigation.y_2 h(androidx.navigation.n0[] navigators, androidx.compose.runtime.j_2 composer);
}
