package unnamed;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the UI toolkit's navigation drawer item: a clickable row of the icon and the label,
 * on the theme's surface variant while selected; a click calls onClick.
 */
public final class NavigationDrawerItem {
    static final SpacedArrangement GAP = new SpacedArrangement(12f, true, null);

    /**
     * Badge and colors are ignored; Compose draws both.
     */
    public static void create(ComposableLambda label, boolean selected, ComposeAction onClick, Modifier modifier, ComposableLambda icon, Object badge, Object colors, Composer composer, int changed) {
        Modifier row = ClickModifiers.clickable(SizeModifiers.height(modifier, 56f), true, view -> onClick.invoke());
        UiNode.layout(composer, RowPolicies.measurePolicy(GAP, Alignments.centerVertically, composer, 0), row, () -> {
            composer.set((node, value) -> node.view.setBackground((Boolean) value ? new ColorDrawable(Colors.argb(new Colors().surfaceVariant)) : null), selected);
            UiNode.optional(composer, 1, icon);
            label.invoke(composer, 0);
        });
    }
}
