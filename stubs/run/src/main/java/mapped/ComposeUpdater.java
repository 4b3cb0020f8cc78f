package mapped;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;

/** The shrunk SkippableUpdater box (runtime.b2_2), whose constructor the value class keeps private. */
public final class ComposeUpdater {
    private static final MethodHandle BOX = Compose.find(SkippableUpdater.class, "box-impl", true,
            SkippableUpdater.class, Composer.class);

    private final Composer composer;

    public ComposeUpdater(Composer composer) {
        this.composer = composer;
    }

    Object skippable() {
        return Compose.call(BOX, composer);
    }
}
