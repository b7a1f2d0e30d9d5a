package unnamed;

/** A section header of the resources screen: the section's icon in its own colour, then its title. */
public final class SectionKt {
    /**
     * Puts 8 between the icon and the title.
     */
    static final SpacedArrangement GAP = new SpacedArrangement(8f, true, new SpacingHolder(0));

    public static void Section(String title, ImageVector icon, Composer composer, int changed) {
        // Children are centred vertically, so the icon and the title stay on one line whatever the
        // title style's height.
        RowMeasurePolicy policy = RowPolicies.measurePolicy(GAP, Alignments.centerVertically, composer, 0);
        UiNode.layout(composer, policy, SizeModifiers.fillMaxWidth(ModifierCompanion.companion, 1f), () -> {
            // The tint is icon.fill, not the content colour.
            IconView.icon(icon, null, SizeModifiers.squareSize(ModifierCompanion.companion, 24f), icon.fill, composer, 0, 0);
            TextStyle style = ((Typography) composer.consume(LocalTypography.local)).title;
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
        });
    }
}
