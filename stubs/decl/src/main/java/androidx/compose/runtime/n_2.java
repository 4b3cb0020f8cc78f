package androidx.compose.runtime;

public abstract class n_2 implements j_2 {
    public boolean O;
    public int P;
    public Object a;
    public native void U(int key);
    public native void T(int key);
    public native void s(boolean node);
    public native t1_2 u();
    public native boolean A();
    public native void O();
    public native m1_2 o();
    public native Object J();
    public native void g0(Object value);
    public native void W();
    public native void n(v6.a_2 factory);
    public native void j0();
    public native boolean g(Object value);
    public native boolean h(boolean value);
    public native boolean d(float value);
    public native boolean e(int value);
    public native boolean i(Object value);
    public native Object l(androidx.compose.runtime.CompositionLocal local);
}
