package kotlin.collections;

import java.util.List;

public final class m_2 {
    public static native List K0(Object[] array);
}
