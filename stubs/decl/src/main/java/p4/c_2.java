package p4;

import com.google.android.gms.tasks.OnFailureListener;

public interface c_2 extends OnFailureListener {
    void a(Exception exception);

    default void onFailure(Exception exception) {
    }
}
