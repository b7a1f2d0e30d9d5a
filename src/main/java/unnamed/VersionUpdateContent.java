/*
 * Draws one of four composable pieces depending on variant. Variant 0 wraps the given modifier
 * with a TintTransform that is remembered across recompositions and rebuilt only when the content
 * color, the callback or enabled changes. Variant 1 draws the refresh indicator aligned top-center
 * in its box, and variant 2 draws the item icon with the given colors. The default builds an
 * auto-update settings row: a padded full-width row holding a weighted inner row, with a download
 * icon, a spacer and a title-and-description column, then a spacer and a switch whose changes go
 * to the Function1.
 */
package unnamed;

import com.telmezo.loader.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument composable lambda. The variant selects the content and the type of parameter: 0
 * takes a Function0, 1 a RefreshState, 2 ItemColors, and any other value a Function1 toggle
 * handler.
 */
public final class VersionUpdateContent implements Function3<Object, Object, Object, Object> {

    /**
     * Read as the enabled flag by variants 0 to 2 and as the switch's checked state by the default
     * variant.
     */
    public final boolean enabled;
    public final int variant;
    public final Object parameter;

    public VersionUpdateContent(Object parameter, boolean enabled, int variant) {
        this.variant = variant;
        this.parameter = parameter;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        ModifierCompanion companion = ModifierCompanion.companion;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Function0<Object> callback = (Function0<Object>) parameter;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // The group opened here is matched by the endReplaceableGroup(false) before
                // returning.
                composer.startReplaceableGroup(-196777734);
                long contentColor = ((ColorValue) composer.consume(ColorLocals.LocalContentColor)).value;
                // The non-short-circuit | runs all three changed checks each time, so the composer
                // sees the same sequence of calls on every composition.
                boolean colorChanged = composer.changed(contentColor) | composer.changed(callback);
                boolean changed = colorChanged | composer.changed(enabled);
                Object rememberedValue = composer.rememberedValue();
                // A new TintTransform is built on the first composition, while the remembered slot
                // is still EMPTY, or when any input changed; otherwise the stored one is reused.
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new TintTransform(contentColor, callback, enabled);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier painterModifier = PainterModifiers.withTransform(modifier, (Function1<Object, Object>) rememberedValue);
                composer.endReplaceableGroup(false);
                return painterModifier;
            case 1:
                RefreshState refreshState = (RefreshState) parameter;
                BoxScope receiver = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 1 and 2 of the flags are both clear, they are filled in from the
                // composer: 4 if the receiver changed, 2 if not. For example, 0 becomes 4 with a
                // changed receiver.
                if ((intValue & 6) == 0) {
                    if (composer2.changed(receiver)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue |= i;
                }
                // The second argument is false only when bits 0, 1 and 4 read exactly bits 1 and
                // 4, as with 18; 20 (bit 2 set after a changed receiver) masks to 16 and gives
                // true.
                if (composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    RefreshIndicator indicator = RefreshIndicator.INSTANCE;
                    BoxAlignment alignment = Alignments.topCenter;
                    // Fails on a null receiver before it is used for alignment.
                    receiver.getClass();
                    Modifier aligned = BoxScope.align(companion, alignment);
                    indicator.draw(refreshState, this.enabled, aligned, 0L, 0L, 0.0f, composer2, 1572864);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ItemColors itemColors = (ItemColors) parameter;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Only bits 1 to 3 of the incoming flags are passed on, combined with a fixed
                // constant.
                ItemDefaults.INSTANCE.icon(itemScope, null, this.enabled, itemColors, null, null, 0.0f, 0.0f, composer3, (intValue2 & 14) | 100663296);
                return unit;
            default:
                Function1<Object, Object> onToggle = (Function1<Object, Object>) parameter;
                ListenerScope scope = (ListenerScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boolean checked = this.enabled;

                scope.getClass();
                // The row is skipped through skipToGroupEnd when shouldExecute returns false; its
                // second argument is false only when bit 4 is set and bit 0 is clear, as with 16.
                if (!composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    // The outer row fills the full width, is padded by 20 and 16, spaces its
                    // children with spaceBetween and centers them vertically.
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    Modifier rowModifier = PaddingModifiers.padding(fullWidth, 20.0f, 16.0f);
                    Arrangement arrangement = Arrangements.spaceBetween;
                    VerticalAlignment rowAlignment = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(arrangement, rowAlignment, composer4, 54);
                    // The key hash, the local map and the materialized modifier are gathered
                    // before the node starts, then written into it by the setters below.
                    int keyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifiers.materialize(composer4, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composer4.startReusableNode();
                    // While inserting, a new node is created from the factory; otherwise the node
                    // from the previous composition is reused.
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    // The outer node is configured in this order: measure policy, local map, key
                    // hash, hook, then modifier.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    LaunchChecker.set(composer4, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    LaunchChecker.set(composer4, setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    LaunchChecker.updateKeyHash(composer4, Integer.valueOf(keyHash), setKeyHash);
                    NodeHook nodeHook = NodeSetters.hook;
                    LaunchChecker.applyHook(composer4, nodeHook);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    LaunchChecker.set(composer4, setModifier, materializedModifier);
                    // The inner row carries weight 1 with its fill flag set, and uses a start
                    // arrangement with the same vertical centering.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    RowMeasurePolicy innerRowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, rowAlignment, composer4, 48);
                    int innerKeyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap innerLocalMap = composer4.currentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifiers.materialize(composer4, weight);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    LaunchChecker.set(composer4, setMeasurePolicy, innerRowPolicy);
                    LaunchChecker.set(composer4, setLocalMap, innerLocalMap);
                    // Takes the same key hash, setter and hook as the updateKeyHash and applyHook
                    // pair used for the outer row.
                    StringUtil.applyKeyHash(innerKeyHash, composer4, setKeyHash, composer4, nodeHook);
                    LaunchChecker.set(composer4, setModifier, innerModifier);
                    // The download icon gets a localized content description and is tinted with
                    // the scheme's primary color.
                    IconView.icon(IconVectors.downloadIcon(), StringResources.stringResource(R.string.cd_download, composer4), null, Theme.colorScheme(composer4).primary, composer4, 0, 4);
                    Spacers.spacer(composer4, SizeModifiers.width(companion, 16.0f));
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, Alignments.start, composer4, 0);
                    int columnKeyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap columnLocalMap = composer4.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer4, companion);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    LaunchChecker.set(composer4, setMeasurePolicy, columnPolicy);
                    LaunchChecker.set(composer4, setLocalMap, columnLocalMap);
                    StringUtil.applyKeyHash(columnKeyHash, composer4, setKeyHash, composer4, nodeHook);
                    LaunchChecker.set(composer4, setModifier, columnModifier);
                    String title = StringResources.stringResource(R.string.versions_auto_update, composer4);
                    // The title style is a copy of the theme's title style, given
                    // FontWeight.Medium.
                    TextStyle titleStyle = TextStyle.copy(Theme.typography(composer4).title, 0L, 0L, FontWeight.Medium, null, 0L, 0L, null, 16777211);
                    Texts.text(title, null, Theme.colorScheme(composer4).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 0, 0, 131066);
                    Spacers.spacer(composer4, SizeModifiers.height(companion, 4.0f));
                    String description = StringResources.stringResource(R.string.versions_auto_update_desc, composer4);
                    TextStyle descriptionStyle = Theme.typography(composer4).body;
                    Texts.text(description, null, Theme.colorScheme(composer4).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer4, 0, 0, 131066);
                    // These two calls close the column and then the inner row; the call after the
                    // switch closes the outer row, so each startReusableNode has a matching end.
                    composer4.endReplaceableGroup(true);
                    composer4.endReplaceableGroup(true);
                    Spacers.spacer(composer4, SizeModifiers.width(companion, 16.0f));
                    // The thumb content is a composable lambda around a CheckedIcon built from the
                    // checked state, so the thumb follows the switch.
                    ComposableContent thumbContent = ComposableLambdas.composableLambda(-888383998, new CheckedIcon(checked, 2), composer4);
                    // The switch shows checked and hands user changes to onToggle; its colors come
                    // from the scheme's onPrimary, primary, onSurfaceVariant and surfaceVariant
                    // entries.
                    Switches.toggle(checked, onToggle, null, thumbContent, false, SwitchColorsFactory.colors(Theme.colorScheme(composer4).onPrimary, Theme.colorScheme(composer4).primary, Theme.colorScheme(composer4).primary, Theme.colorScheme(composer4).onSurfaceVariant, Theme.colorScheme(composer4).surfaceVariant, Theme.colorScheme(composer4).surfaceVariant, composer4), composer4, 3072, 84);
                    composer4.endReplaceableGroup(true);
                }
                return unit;
        }
    }

}
