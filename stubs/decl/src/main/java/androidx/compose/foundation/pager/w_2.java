package androidx.compose.foundation.pager;

public abstract class w_2 extends v_2 {
}
