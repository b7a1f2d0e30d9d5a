package unnamed;

import java.util.List;

/** Stand-in for the UI toolkit's empty Modifier (Modifier.Companion), under both names the callers use. */
public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion Companion = new ModifierCompanion();
    public static final ModifierCompanion companion = Companion;

    private ModifierCompanion() {
        super(List.of());
    }
}
