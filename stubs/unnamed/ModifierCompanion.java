package unnamed;

import java.util.List;

/** Stand-in for the UI toolkit's empty Modifier (Modifier.Companion). */
public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion companion = new ModifierCompanion();

    private ModifierCompanion() {
        super(List.of());
    }
}
