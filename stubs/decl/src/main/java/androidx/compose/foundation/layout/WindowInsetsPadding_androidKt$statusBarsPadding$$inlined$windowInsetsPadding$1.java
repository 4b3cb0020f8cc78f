package androidx.compose.foundation.layout;

public final class WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1 {
}
