package androidx.compose.foundation.layout;

public abstract class FillElement implements androidx.compose.ui.m_2 {
}
