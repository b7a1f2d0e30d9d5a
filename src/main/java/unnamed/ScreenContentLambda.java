/*
 * Packs many unrelated UI callbacks into one three-argument function, and every invoke call runs
 * the one chosen by the final index field. Indices 0 and 1 measure a single child and report a
 * layout. Index 2 returns a modifier that carries a size-change listener remembered per content
 * color. The remaining indices emit content through the passed composer: button labels, status
 * banners with an icon and text, resource section headers, skeleton placeholder columns and, for
 * any other index, a text field container. The banner and logout branches share static icon
 * holders that are filled on first use and read by every later call, from any instance. Most
 * emitting branches first ask the composer whether to run and otherwise call skipToGroupEnd; those
 * that create a layout node bracket it between startReusableNode and end(true).
 */
package unnamed;

import com.telmezo.loader.R;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A single Function3 that holds many unrelated lambdas and picks one by index. Each branch
 * casts its three arguments to its own types, so a caller must pass exactly the types of the
 * branch it selects, or the cast throws ClassCastException.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor and never changed, so every invoke on one instance takes the
     * same branch; values outside 0 to 25, including negatives, fall to the default branch.
     */
    public final int index;

    /**
     * Performs no range check; an index with no matching case is accepted here and only shows its
     * effect when invoke reaches the default branch.
     */
    public ScreenContentLambda(int i) {
        this.index = i;
    }

    /**
     * Returns the layout result for indices 0 and 1, a Modifier for index 2 and Unit for every
     * other index; the argument types each branch casts to are the contract the caller must meet.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched up front but read only by the index 21 and 22 branches; the other branches read
        // ModifierCompanion.companion directly, which is the same value.
        ModifierCompanion modifierCompanion = ModifierCompanion.companion;
        // The shared return value of every branch that only emits content rather than computing a
        // layout or a modifier.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // The scope supplies both the conversion of the padding to pixels and the final
                // layout call, so both come from the same object.
                MeasureScope layout = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                
                // Shrinks the width by the padding on both sides
                int paddingPx = layout.toPx(10f);
                // Worked case: if toPx yields 20, totalPadding is 40 and the child is measured
                // with constraints passed through ConstraintsFactory.offset with 40 as the
                // horizontal argument and 0 as the vertical one.
                long constraintsValue = constraints.value;
                int totalPadding = paddingPx * 2;
                Placeable placeable = measurable.measure(ConstraintsFactory.offset(constraintsValue, totalPadding, 0));
                
                // The reported width is the child's measured width minus totalPadding, and the
                // height passes through unchanged; with the numbers above, a child measured 300
                // wide reports 260. The placement block receives the one-side padding and 0, where
                // the index 1 branch passes 1.
                return layout.layout(placeable.width - totalPadding, placeable.height, Alignment.EMPTY, new PlacementBlock(paddingPx, 0, placeable));
            case 1:
                MeasureScope layout2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                
                // Shrinks the height by the padding on both sides
                int paddingPx2 = layout2.toPx(10f);
                long constraintsValue2 = constraints2.value;
                // Mirror of index 0 on the other axis: the doubled padding goes to the vertical
                // argument of offset and the horizontal argument gets 0.
                int totalPadding2 = paddingPx2 * 2;
                Placeable placeable2 = measurable2.measure(ConstraintsFactory.offset(constraintsValue2, 0, totalPadding2));
                
                // Here the height is reduced by totalPadding and the width passes through
                // unchanged; for example, a child measured 120 high with a totalPadding of 40
                // reports 80. PlacementBlock gets 1 where the width branch passed 0.
                return layout2.layout(placeable2.width, placeable2.height - totalPadding2, Alignment.EMPTY, new PlacementBlock(paddingPx2, 1, placeable2));
            case 2:
                Modifier composed = (Modifier) obj;
                // The third argument is only cast to Integer and has getClass called on it, so a
                // non-Integer throws ClassCastException and a null throws NullPointerException,
                // although its value is never read.
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                
                // Opens a replaceable group that the end(false) call below closes; every path
                // through this branch reaches that call, so the group stays balanced.
                composer.startReplaceableGroup(-2126899193);
                // The color is read through the composer's local lookup, so it reflects whatever
                // value the enclosing composition provides at this point.
                long contentColor = ((ColorValue) composer.consume(ColorLocals.LocalContentColor)).value;
                
                // The listener is keyed on the content color. A new SkeletonShimmer is created
                // and stored only when the color changed or the slot is still empty, so
                // recompositions with the same color reuse the stored instance.
                boolean changed = composer.changed(contentColor);
                // ComposerEmpty.EMPTY marks a slot that has never been written, as opposed to one
                // holding a stored object.
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    // The shimmer gets 0 and the current color; updateRememberedValue writes it
                    // back so the next pass with the same color finds it in the slot.
                    rememberedValue = new SkeletonShimmer(0, contentColor);
                    composer.updateRememberedValue(rememberedValue);
                }
                
                // The remembered value is cast to Function1 before it is handed to onSizeChanged,
                // so whatever is stored in this slot must implement Function1 or the cast fails.
                // The size listener is appended after the incoming modifier via then, which keeps
                // the caller's chain first.
                Modifier then = composed.then(ModifierFactory.onSizeChanged(ModifierCompanion.companion, (Function1<Object, Object>) rememberedValue));
                composer.end(false);
                
                // The returned modifier is the caller's chain plus the listener; no layout or node
                // is emitted in this branch.
                return then;
            case 3:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                // The flag bits decide the arguments to shouldExecute below: with flags 16, flags
                // & 17 is 16, so the second argument is false; with flags 0 or 17 it is true.
                int flags = (Integer) obj3;
                
                // Empty content
                if (!composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Nothing is emitted on either path; the only work is skipping the group when
                    // the composer says not to execute.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                ProgressScope scope = (ProgressScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                
                // Only when both bit 2 and bit 4 are clear does the branch fill them in itself,
                // choosing 4 if the scope instance changed and 2 otherwise. For example, flags 16
                // with an unchanged scope becomes 18.
                if ((flags2 & 6) == 0) {
                    flags2 |= composer3.changedInstance(scope) ? 4 : 2;
                }
                // The mask here is 19 against 18, rather than 17 against 16, because bits 2 and 4
                // now take part. Continuing the example, 18 & 19 is 18, so the second argument is
                // false; flags 20 gives 16, which makes it true.
                if (!composer3.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The modifiers are built inside out. The companion is first wrapped by
                    // animateFloat with 0 and SpinnerSpec.rotationSpeed, then by fillMaxWidth at
                    // full fraction, then by padding of SpinnerSpec.thickness. Finally rotate also
                    // receives scope.progress and the default color, and its result is passed to
                    // Spinner.
                    SpinnerKt.Spinner(ModifierFactory.rotate(ModifierKt.padding(ModifierKt.fillMaxWidth(FadeInModifiers.animateFloat(ModifierCompanion.companion, 0f, SpinnerSpec.rotationSpeed, 1), 1.0f), SpinnerSpec.thickness), scope.progress, SpinnerDefaults.defaultColor), composer3, 0);
                }
                return unit;
            case 5:
                // Index 5 builds a row showing the cd_offline icon and the
                // home_no_versions_available text.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                // Called only for its null check; a null scope throws NullPointerException before
                // anything is emitted.
                columnScope.getClass();
                
                if (!composer4.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Full width, then padding with 16 and 10; every banner branch uses the same
                    // pair, so the three banners line up.
                    Modifier fillMaxWidth = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 1.0f);
                    Modifier paddingHV = PaddingModifiers.padding(fillMaxWidth, 16.0f, 10.0f);
                    
                    // Children are spaced 10 apart with centered alignment; 54 is passed to the
                    // policy call as given.
                    RowMeasurePolicy policy = RowPolicies.measurePolicy(new SpacedArrangement(10.0f, true, new SpacingHolder(0)), Alignments.center, composer4, 54);
                    // The composer's long key hash is folded into an int with Long.hashCode before
                    // it is handed to the key-hash setter below.
                    int compositeHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    // Materializing turns the padding chain into the modifier that the node
                    // receives through setModifier.
                    Modifier composedModifier = ComposedModifiers.materialize(composer4, paddingHV);
                    
                    UiNode.companion.getClass();
                    NodeFactory constructor = NodeSetters.factory;
                    // Starts the node that end(true) closes at the bottom of this branch; the icon
                    // and text are emitted between the two calls, and no path returns in between.
                    composer4.startReusableNode();
                    // During an insertion pass a new node is built from the factory; otherwise the
                    // existing node is reused. In both cases the setters below run against it.
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    // All five setters run on every executed pass after the node is in place; each
                    // receives the current value, and updateKeyHash receives the folded hash
                    // computed above.
                    LaunchChecker.set(composer4, NodeSetters.setMeasurePolicy, policy);
                    LaunchChecker.set(composer4, NodeSetters.setLocalMap, localMap);
                    LaunchChecker.updateKeyHash(composer4, compositeHash, NodeSetters.setKeyHash);
                    LaunchChecker.applyHook(composer4, NodeSetters.hook);
                    LaunchChecker.set(composer4, NodeSetters.setModifier, composedModifier);
                    
                    // Built once and cached
                    ImageVector wifiOff = WifiOffIconHolder.icon;
                    // The static holder is null only until the first call from any instance, which
                    // builds the path, stores the result and lets every later call reuse it. No
                    // other code in this class builds this icon.
                    if (wifiOff == null) {
                        // The name string and the numbers are given to ImageVectorBuilder as they
                        // stand; the path is filled with a black SolidColor, and the color passed
                        // to IconView.icon later is a separate argument.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder = new PathBuilder(21);
                        // The path is made of four subpaths, each started with moveTo and ended
                        // with close; relative commands are offsets from the previous point, and
                        // absolute ones are positions.
                        pathBuilder.moveTo(21.0f, 11.0f); pathBuilder.lineToRelative(2.0f, -2.0f);
                        pathBuilder.curveToRelative(-3.73f, -3.73f, -8.87f, -5.15f, -13.7f, -4.31f);
                        pathBuilder.lineToRelative(2.58f, 2.58f);
                        pathBuilder.curveToRelative(3.3f, -0.02f, 6.61f, 1.22f, 9.12f, 3.73f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 13.0f);
                        pathBuilder.curveToRelative(-1.08f, -1.08f, -2.36f, -1.85f, -3.72f, -2.33f);
                        pathBuilder.lineToRelative(3.02f, 3.02f);
                        pathBuilder.lineToRelative(0.7f, -0.69f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 17.0f);
                        pathBuilder.lineToRelative(3.0f, 3.0f);
                        pathBuilder.lineToRelative(3.0f, -3.0f);
                        pathBuilder.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.41f, 1.64f);
                        pathBuilder.lineTo(2.0f, 3.05f);
                        pathBuilder.lineTo(5.05f, 6.1f);
                        pathBuilder.curveTo(3.59f, 6.83f, 2.22f, 7.79f, 1.0f, 9.0f);
                        pathBuilder.lineToRelative(2.0f, 2.0f);
                        pathBuilder.curveToRelative(1.23f, -1.23f, 2.65f, -2.16f, 4.17f, -2.78f);
                        pathBuilder.lineToRelative(2.24f, 2.24f);
                        pathBuilder.curveTo(7.79f, 10.89f, 6.27f, 11.74f, 5.0f, 13.0f);
                        pathBuilder.lineToRelative(2.0f, 2.0f);
                        pathBuilder.curveToRelative(1.35f, -1.35f, 3.11f, -2.04f, 4.89f, -2.06f);
                        pathBuilder.lineToRelative(7.08f, 7.08f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.lineTo(3.41f, 1.64f);
                        pathBuilder.close();
                        // Only the builder's node list is handed over, together with the fill. The
                        // builder then yields the finished ImageVector, which is written to the
                        // holder so the next call skips all of this.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        wifiOff = builder.build();
                        WifiOffIconHolder.icon = wifiOff;
                    }
                    
                    // The content description and the text are looked up through the composer on
                    // every executed pass, rather than cached like the icon.
                    String cdOffline = StringResources.stringResource(R.string.cd_offline, composer4);
                    // The icon and the text both use the color scheme's onSurface value, read
                    // separately for each.
                    long onSurface = ((Colors)composer4.consume(ColorSchemeLocals.LocalColorScheme)).onSurface;
                    Modifier iconModifier = ModifierKt.squareSize(ModifierCompanion.companion, 20.0f);
                    // The icon is drawn at a square size of 20; 384 and 0 are passed to
                    // IconView.icon as given.
                    IconView.icon(wifiOff, cdOffline, iconModifier, onSurface, composer4, 384, 0);
                    
                    String noVersions = StringResources.stringResource(R.string.home_no_versions_available, composer4);
                    Typography typography = (Typography) composer4.consume(LocalTypography.local);
                    long text = ((Colors)composer4.consume(ColorSchemeLocals.LocalColorScheme)).onSurface;
                    // The text uses the body style from the local typography and onSurface as its
                    // color; the remaining arguments are zero or null, and 131066 is passed as
                    // given.
                    Texts.text(noVersions, null, text, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.body, composer4, 0, 0, 131066);
                    
                    // Closes the node opened by startReusableNode; this branch passes true,
                    // whereas the replaceable group in the index 2 branch is closed with false.
                    composer4.end(true);
                }
                return unit;
            case 6:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                columnScope2.getClass();
                
                if (!composer5.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth2 = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 1.0f);
                    Modifier paddingHV2 = PaddingModifiers.padding(fillMaxWidth2, 16.0f, 10.0f);
                    
                    // Same row layout as the index 5 banner: spacing of 10 and centered children.
                    RowMeasurePolicy policy2 = RowPolicies.measurePolicy(new SpacedArrangement(10.0f, true, new SpacingHolder(0)), Alignments.center, composer5, 54);
                    int compositeHash2 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionLocalMap localMap2 = composer5.currentCompositionLocalMap();
                    Modifier composedModifier2 = ComposedModifiers.materialize(composer5, paddingHV2);
                    
                    UiNode.companion.getClass();
                    NodeFactory constructor2 = NodeSetters.factory;
                    composer5.startReusableNode();
                    // Same create-or-reuse choice as the other node-building branches.
                    if (composer5.inserting) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    LaunchChecker.set(composer5, NodeSetters.setMeasurePolicy, policy2);
                    LaunchChecker.set(composer5, NodeSetters.setLocalMap, localMap2);
                    LaunchChecker.updateKeyHash(composer5, compositeHash2, NodeSetters.setKeyHash);
                    LaunchChecker.applyHook(composer5, NodeSetters.hook);
                    LaunchChecker.set(composer5, NodeSetters.setModifier, composedModifier2);
                    
                    // Unlike the other two banners, this icon comes from IconVectors.warningIcon()
                    // rather than from a local cache.
                    ImageVector warning = IconVectors.warningIcon();
                    // The warning text and description come from their own resources; the color,
                    // size and text style match the index 5 banner.
                    String cdWarning = StringResources.stringResource(R.string.cd_warning, composer5);
                    long onSurface2 = ((Colors)composer5.consume(ColorSchemeLocals.LocalColorScheme)).onSurface;
                    Modifier iconModifier2 = ModifierKt.squareSize(ModifierCompanion.companion, 20.0f);
                    IconView.icon(warning, cdWarning, iconModifier2, onSurface2, composer5, 384, 0);
                    
                    String expired = StringResources.stringResource(R.string.home_version_expired, composer5);
                    Typography typography2 = (Typography) composer5.consume(LocalTypography.local);
                    long text2 = ((Colors)composer5.consume(ColorSchemeLocals.LocalColorScheme)).onSurface;
                    Texts.text(expired, null, text2, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography2.body, composer5, 0, 0, 131066);
                    
                    // Closes the row node for the home_version_expired banner.
                    composer5.end(true);
                }
                return unit;
            case 7:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                columnScope3.getClass();
                
                if (!composer6.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Third banner with an identical row layout; only the icon, the strings and
                    // the color role differ.
                    Modifier fillMaxWidth3 = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 1.0f);
                    Modifier paddingHV3 = PaddingModifiers.padding(fillMaxWidth3, 16.0f, 10.0f);
                    
                    RowMeasurePolicy policy3 = RowPolicies.measurePolicy(new SpacedArrangement(10.0f, true, new SpacingHolder(0)), Alignments.center, composer6, 54);
                    int compositeHash3 = Long.hashCode(composer6.compositeKeyHash);
                    CompositionLocalMap localMap3 = composer6.currentCompositionLocalMap();
                    Modifier composedModifier3 = ComposedModifiers.materialize(composer6, paddingHV3);
                    
                    UiNode.companion.getClass();
                    NodeFactory constructor3 = NodeSetters.factory;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor3);
                    } else {
                        composer6.useNode();
                    }
                    LaunchChecker.set(composer6, NodeSetters.setMeasurePolicy, policy3);
                    LaunchChecker.set(composer6, NodeSetters.setLocalMap, localMap3);
                    LaunchChecker.updateKeyHash(composer6, compositeHash3, NodeSetters.setKeyHash);
                    LaunchChecker.applyHook(composer6, NodeSetters.hook);
                    LaunchChecker.set(composer6, NodeSetters.setModifier, composedModifier3);
                    
                    // Built once and cached
                    ImageVector newReleases = NewReleasesHolder.newReleases;
                    // Same lazy-build pattern as the WifiOff icon but with its own static holder,
                    // so the two icons are cached independently.
                    if (newReleases == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.NewReleases", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor2 = new SolidColor(ColorValues.black);
                        // Four subpaths again: two longer closed outlines, followed by two short
                        // closed four-step shapes drawn with horizontal and vertical relative
                        // lines.
                        PathBuilder pathBuilder2 = new PathBuilder(21);
                        pathBuilder2.moveTo(23.0f, 12.0f); pathBuilder2.lineToRelative(-2.44f, -2.78f);
                        pathBuilder2.lineToRelative(0.34f, -3.68f);
                        pathBuilder2.lineToRelative(-3.61f, -0.82f);
                        pathBuilder2.lineToRelative(-1.89f, -3.18f); pathBuilder2.lineTo(12.0f, 3.0f);
                        pathBuilder2.lineTo(8.6f, 1.54f); pathBuilder2.lineTo(6.71f, 4.72f);
                        pathBuilder2.lineToRelative(-3.61f, 0.81f); pathBuilder2.lineToRelative(0.34f, 3.68f);
                        pathBuilder2.lineTo(1.0f, 12.0f); pathBuilder2.lineToRelative(2.44f, 2.78f);
                        pathBuilder2.lineToRelative(-0.34f, 3.69f); pathBuilder2.lineToRelative(3.61f, 0.82f);
                        pathBuilder2.lineToRelative(1.89f, 3.18f); pathBuilder2.lineTo(12.0f, 21.0f);
                        pathBuilder2.lineToRelative(3.4f, 1.46f); pathBuilder2.lineToRelative(1.89f, -3.18f);
                        pathBuilder2.lineToRelative(3.61f, -0.82f); pathBuilder2.lineToRelative(-0.34f, -3.68f);
                        pathBuilder2.lineTo(23.0f, 12.0f); pathBuilder2.close();
                        pathBuilder2.moveTo(18.49f, 14.11f); pathBuilder2.lineToRelative(0.26f, 2.79f);
                        pathBuilder2.lineToRelative(-2.74f, 0.62f);
                        pathBuilder2.lineToRelative(-1.43f, 2.41f); pathBuilder2.lineTo(12.0f, 18.82f);
                        pathBuilder2.lineToRelative(-2.58f, 1.11f); pathBuilder2.lineToRelative(-1.43f, -2.41f);
                        pathBuilder2.lineToRelative(-2.74f, -0.62f); pathBuilder2.lineToRelative(0.26f, -2.8f);
                        pathBuilder2.lineTo(3.66f, 12.0f); pathBuilder2.lineToRelative(1.85f, -2.12f);
                        pathBuilder2.lineToRelative(-0.26f, -2.78f);
                        pathBuilder2.lineToRelative(2.74f, -0.61f); pathBuilder2.lineToRelative(1.43f, -2.41f);
                        pathBuilder2.lineTo(12.0f, 5.18f); pathBuilder2.lineToRelative(2.58f, -1.11f);
                        pathBuilder2.lineToRelative(1.43f, 2.41f); pathBuilder2.lineToRelative(2.74f, 0.62f);
                        pathBuilder2.lineToRelative(-0.26f, 2.79f); pathBuilder2.lineTo(20.34f, 12.0f);
                        pathBuilder2.lineToRelative(-1.85f, 2.11f); pathBuilder2.close();
                        // Each of these two shapes moves to a start point, steps 2 along x, then 2
                        // or 6 along y, then back 2 along x, and closes.
                        pathBuilder2.moveTo(11.0f, 15.0f); pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(2.0f); pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(11.0f, 7.0f); pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(6.0f); pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, solidColor2);
                        newReleases = builder2.build();
                        NewReleasesHolder.newReleases = newReleases;
                    }
                    
                    String cdNewer = StringResources.stringResource(R.string.cd_newer_version, composer6);
                    // Unlike the other two banners, both the icon and the text here use the
                    // onBackground color role.
                    long onBackground = ((Colors)composer6.consume(ColorSchemeLocals.LocalColorScheme)).onBackground;
                    Modifier iconModifier3 = ModifierKt.squareSize(ModifierCompanion.companion, 20.0f);
                    IconView.icon(newReleases, cdNewer, iconModifier3, onBackground, composer6, 384, 0);
                    
                    String newerAvailable = StringResources.stringResource(R.string.home_newer_version_available, composer6);
                    Typography typography3 = (Typography) composer6.consume(LocalTypography.local);
                    long bg = ((Colors)composer6.consume(ColorSchemeLocals.LocalColorScheme)).onBackground;
                    Texts.text(newerAvailable, null, bg, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography3.body, composer6, 0, 0, 131066);
                    
                    // Closes the row node for the home_newer_version_available banner.
                    composer6.end(true);
                }
                return unit;
            case 8:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                rowScope2.getClass();
                
                if (!composer7.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    // The label branches (8 to 19 except 11, plus 23) each emit one text from one
                    // string resource, with default color and style. 262142 is the value these
                    // label calls share, distinct from the 131066 used for banner text.
                    Texts.text(StringResources.stringResource(R.string.dialog_ok, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return unit;
            case 9:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int flags7 = (Integer) obj3;
                rowScope3.getClass();
                
                if (!composer8.shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    // Shares the info_logout string with the title inside the index 11 row.
                    Texts.text(StringResources.stringResource(R.string.info_logout, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                return unit;
            case 10:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int flags8 = (Integer) obj3;
                rowScope4.getClass();
                
                if (!composer9.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Same dialog_cancel string as index 19, so the two indices emit identical
                    // content.
                    Texts.text(StringResources.stringResource(R.string.dialog_cancel, composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                return unit;
            case 11:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int flags9 = (Integer) obj3;
                rowScope5.getClass();
                
                // Index 11 builds fuller row content: a cached icon, a spacer 8 wide and a
                // semi-bold title.
                if (!composer10.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Built once and cached
                    ImageVector logout = LogoutIconHolder.icon;
                    // Builds the logout icon from two separate paths added to one builder, each
                    // with its own black fill; like the other holders, it is written once and then
                    // reused.
                    if (logout == null) {
                        // Unlike the outlined icons, this builder receives true as its eighth
                        // argument; the other values match theirs.
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("AutoMirrored.Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidColor solidColor3 = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder3 = new PathBuilder(21);
                        pathBuilder3.moveTo(5.0f, 5.0f);
                        pathBuilder3.horizontalLineToRelative(6.0f);
                        pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder3.verticalLineToRelative(0.0f);
                        pathBuilder3.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        pathBuilder3.verticalLineToRelative(14.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.horizontalLineToRelative(6.0f);
                        pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder3.verticalLineToRelative(0.0f);
                        pathBuilder3.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder3.horizontalLineTo(5.0f); pathBuilder3.verticalLineTo(5.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, solidColor3);
                        // The second path starts here; it is added to the same builder as the
                        // first, so the built icon contains both.
                        SolidColor solidColor4 = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder4 = new PathBuilder(21);
                        pathBuilder4.moveTo(20.65f, 11.65f);
                        pathBuilder4.lineToRelative(-2.79f, -2.79f);
                        pathBuilder4.curveTo(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f);
                        pathBuilder4.verticalLineTo(11.0f); pathBuilder4.horizontalLineToRelative(-7.0f);
                        pathBuilder4.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder4.verticalLineToRelative(0.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder4.horizontalLineToRelative(7.0f);
                        pathBuilder4.verticalLineToRelative(1.79f);
                        pathBuilder4.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                        pathBuilder4.lineToRelative(2.79f, -2.79f);
                        pathBuilder4.curveTo(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder4.nodes, solidColor4);
                        logout = builder3.build();
                        LogoutIconHolder.icon = logout;
                    }
                    
                    Modifier iconModifier4 = ModifierKt.squareSize(ModifierCompanion.companion, 20.0f);
                    // No content description and a color of 0L are passed, along with 432 and 8
                    // instead of the 384 and 0 the banners use.
                    IconView.icon(logout, (String) null, iconModifier4, 0L, composer10, 432, 8);
                    
                    Modifier spacerModifier = ModifierKt.width(ModifierCompanion.companion, 8.0f);
                    // The spacer separates the icon from the text by the width given to
                    // ModifierKt.width, 8.
                    Spacers.spacer(composer10, spacerModifier);
                    
                    String logoutText = StringResources.stringResource(R.string.info_logout, composer10);
                    Typography typography4 = (Typography) composer10.consume(LocalTypography.local);
                    // The title style is copied with only the font weight changed to SemiBold;
                    // 16777211 is passed to copy as given, and the other arguments are zero or
                    // null.
                    TextStyle style = TextStyle.copy(typography4.title, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211);
                    // Passes 131070 here versus 131066 for banner text, with color 0L and the
                    // copied style.
                    Texts.text(logoutText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer10, 0, 0, 131070);
                }
                return unit;
            case 12:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int flags10 = (Integer) obj3;
                rowScope6.getClass();
                
                if (!composer11.shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                } else {
                    // update_retry here and update_continue in the next branch are separate
                    // labels.
                    Texts.text(StringResources.stringResource(R.string.update_retry, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                }
                return unit;
            case 13:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int flags11 = (Integer) obj3;
                rowScope7.getClass();
                
                if (!composer12.shouldExecute(flags11 & 1, (flags11 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    Texts.text(StringResources.stringResource(R.string.update_continue, composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                }
                return unit;
            case 14:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int flags12 = (Integer) obj3;
                rowScope8.getClass();
                
                if (!composer13.shouldExecute(flags12 & 1, (flags12 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Same login_button string as index 16, so the two indices render the same
                    // label.
                    Texts.text(StringResources.stringResource(R.string.login_button, composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                }
                return unit;
            case 15:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int flags13 = (Integer) obj3;
                rowScope9.getClass();
                
                if (!composer14.shouldExecute(flags13 & 1, (flags13 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    Texts.text(StringResources.stringResource(R.string.login_continue, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                }
                return unit;
            case 16:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int flags14 = (Integer) obj3;
                rowScope10.getClass();
                
                if (!composer15.shouldExecute(flags14 & 1, (flags14 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    Texts.text(StringResources.stringResource(R.string.login_button, composer15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                }
                return unit;
            case 17:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int flags15 = (Integer) obj3;
                rowScope11.getClass();
                
                if (!composer16.shouldExecute(flags15 & 1, (flags15 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                } else {
                    // The label comes from login_back_to_key.
                    Texts.text(StringResources.stringResource(R.string.login_back_to_key, composer16), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                return unit;
            case 18:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int flags16 = (Integer) obj3;
                rowScope12.getClass();
                
                if (!composer17.shouldExecute(flags16 & 1, (flags16 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    // Delete label from resources_delete; index 19 right after supplies a
                    // dialog_cancel label.
                    Texts.text(StringResources.stringResource(R.string.resources_delete, composer17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                return unit;
            case 19:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int flags17 = (Integer) obj3;
                rowScope13.getClass();
                
                if (!composer18.shouldExecute(flags17 & 1, (flags17 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else {
                    Texts.text(StringResources.stringResource(R.string.dialog_cancel, composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                return unit;
            case 20:
                LazyScope itemScope = (LazyScope) obj;
                Composer composer19 = (Composer) obj2;
                int flags18 = (Integer) obj3;
                itemScope.getClass();
                // The test is inverted compared with the label branches: the emitting path returns
                // early, and skipToGroupEnd runs only when shouldExecute is false.
                if (composer19.shouldExecute(flags18 & 1, (flags18 & 17) != 16)) {
                    String soundsTitle = StringResources.stringResource(R.string.resources_sounds, composer19);
                    // The sounds section has no spacer before it, unlike the sections at indices
                    // 21 and 22.
                    SectionKt.Section(soundsTitle, IconVectors.sounds(), composer19, 0);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 21:
                LazyScope itemScope2 = (LazyScope) obj;
                Composer composer20 = (Composer) obj2;
                int flags19 = (Integer) obj3;
                itemScope2.getClass();
                if (composer20.shouldExecute(flags19 & 1, (flags19 & 17) != 16)) {
                    // A spacer padded by 8 comes before this section; it uses the
                    // modifierCompanion local fetched at the top of invoke.
                    Modifier spacer = ModifierKt.padding(modifierCompanion, 8.0f);
                    Spacers.spacer(composer20, spacer);
                    
                    String imagesTitle = StringResources.stringResource(R.string.resources_images, composer20);
                    SectionKt.Section(imagesTitle, IconVectors.images(), composer20, 0);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 22:
                LazyScope itemScope3 = (LazyScope) obj;
                Composer composer21 = (Composer) obj2;
                int flags20 = (Integer) obj3;
                itemScope3.getClass();
                if (composer21.shouldExecute(flags20 & 1, (flags20 & 17) != 16)) {
                    Modifier spacer2 = ModifierKt.padding(modifierCompanion, 8.0f);
                    Spacers.spacer(composer21, spacer2);
                    
                    String avatarsTitle = StringResources.stringResource(R.string.resources_avatars, composer21);
                    // The avatar icons come from AvatarsHolder, while the sounds and images icons
                    // come from IconVectors.
                    SectionKt.Section(avatarsTitle, AvatarsHolder.avatars(), composer21, 0);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            case 23:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int flags21 = (Integer) obj3;
                rowScope14.getClass();
                
                if (!composer22.shouldExecute(flags21 & 1, (flags21 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                } else {
                    // The retry label comes from root_retry, distinct from the update_retry used
                    // by index 12.
                    Texts.text(StringResources.stringResource(R.string.root_retry, composer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                }
                return unit;
            case 24:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int flags22 = (Integer) obj3;
                columnScope4.getClass();
                
                if (!composer23.shouldExecute(flags22 & 1, (flags22 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                } else {
                    // Skeleton column: the content is padded by 20 and laid out with the topCenter
                    // arrangement and top alignment.
                    Modifier paddingAll = ModifierKt.padding(ModifierCompanion.companion, 20.0f);
                    ColumnMeasurePolicy policy4 = ColumnPolicies.measurePolicy(Arrangements.topCenter, Alignments.top, composer23, 0);
                    int compositeHash4 = Long.hashCode(composer23.compositeKeyHash);
                    CompositionLocalMap localMap4 = composer23.currentCompositionLocalMap();
                    Modifier composedModifier4 = ComposedModifiers.materialize(composer23, paddingAll);
                    
                    UiNode.companion.getClass();
                    NodeFactory constructor4 = NodeSetters.factory;
                    // Same reusable-node sequence as the banner rows, but with a column policy.
                    composer23.startReusableNode();
                    if (composer23.inserting) {
                        composer23.createNode(constructor4);
                    } else {
                        composer23.useNode();
                    }
                    LaunchChecker.set(composer23, NodeSetters.setMeasurePolicy, policy4);
                    LaunchChecker.set(composer23, NodeSetters.setLocalMap, localMap4);
                    LaunchChecker.updateKeyHash(composer23, compositeHash4, NodeSetters.setKeyHash);
                    LaunchChecker.applyHook(composer23, NodeSetters.hook);
                    LaunchChecker.set(composer23, NodeSetters.setModifier, composedModifier4);
                    
                    // Five placeholder blocks separated by four spacers padded by 12, 8, 4 and 16:
                    // a 64 by 24 block, a 0.6-width block padded by 20, a full-width block padded
                    // by 14, a 0.8-width block padded by 14, and a 96 by 18 block.
                    Modifier size1 = ModifierKt.size(ModifierCompanion.companion, 64.0f, 24.0f);
                    // Each SkeletonBlock.draw call receives null and 6 alongside its modifier.
                    SkeletonBlock.draw(size1, null, composer23, 6);
                    
                    Modifier spacer3 = ModifierKt.padding(ModifierCompanion.companion, 12.0f);
                    Spacers.spacer(composer23, spacer3);
                    
                    Modifier fillMax1 = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 0.6f);
                    SkeletonBlock.draw(ModifierKt.padding(fillMax1, 20.0f), null, composer23, 6);
                    
                    Modifier spacer4 = ModifierKt.padding(ModifierCompanion.companion, 8.0f);
                    Spacers.spacer(composer23, spacer4);
                    
                    Modifier fillMax2 = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 1.0f);
                    SkeletonBlock.draw(ModifierKt.padding(fillMax2, 14.0f), null, composer23, 6);
                    
                    Modifier spacer5 = ModifierKt.padding(ModifierCompanion.companion, 4.0f);
                    Spacers.spacer(composer23, spacer5);
                    
                    Modifier fillMax3 = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 0.8f);
                    SkeletonBlock.draw(ModifierKt.padding(fillMax3, 14.0f), null, composer23, 6);
                    
                    Modifier spacer6 = ModifierKt.padding(ModifierCompanion.companion, 16.0f);
                    Spacers.spacer(composer23, spacer6);
                    
                    Modifier size2 = ModifierKt.size(ModifierCompanion.companion, 96.0f, 18.0f);
                    SkeletonBlock.draw(size2, null, composer23, 6);
                    
                    // Closes the column node after the last block.
                    composer23.end(true);
                }
                return unit;
            case 25:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer24 = (Composer) obj2;
                int flags23 = (Integer) obj3;
                columnScope5.getClass();
                
                if (!composer24.shouldExecute(flags23 & 1, (flags23 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                } else {
                    // Shorter skeleton with the same column setup: two blocks, 0.4 of the width
                    // padded by 14 and 0.7 padded by 20, with one spacer padded by 8 between them.
                    Modifier paddingAll2 = ModifierKt.padding(ModifierCompanion.companion, 20.0f);
                    ColumnMeasurePolicy policy5 = ColumnPolicies.measurePolicy(Arrangements.topCenter, Alignments.top, composer24, 0);
                    int compositeHash5 = Long.hashCode(composer24.compositeKeyHash);
                    CompositionLocalMap localMap5 = composer24.currentCompositionLocalMap();
                    Modifier composedModifier5 = ComposedModifiers.materialize(composer24, paddingAll2);
                    
                    UiNode.companion.getClass();
                    NodeFactory constructor5 = NodeSetters.factory;
                    composer24.startReusableNode();
                    if (composer24.inserting) {
                        composer24.createNode(constructor5);
                    } else {
                        composer24.useNode();
                    }
                    LaunchChecker.set(composer24, NodeSetters.setMeasurePolicy, policy5);
                    LaunchChecker.set(composer24, NodeSetters.setLocalMap, localMap5);
                    LaunchChecker.updateKeyHash(composer24, compositeHash5, NodeSetters.setKeyHash);
                    LaunchChecker.applyHook(composer24, NodeSetters.hook);
                    LaunchChecker.set(composer24, NodeSetters.setModifier, composedModifier5);
                    
                    Modifier fillMax2wide = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 0.4f);
                    SkeletonBlock.draw(ModifierKt.padding(fillMax2wide, 14.0f), null, composer24, 6);
                    
                    Modifier spacer7 = ModifierKt.padding(ModifierCompanion.companion, 8.0f);
                    Spacers.spacer(composer24, spacer7);
                    
                    Modifier fillMax3wide = ModifierKt.fillMaxWidth(ModifierCompanion.companion, 0.7f);
                    SkeletonBlock.draw(ModifierKt.padding(fillMax3wide, 20.0f), null, composer24, 6);
                    
                    // Closes the column node after the second block.
                    composer24.end(true);
                }
                return unit;
            // Any index outside 0 to 25 reaches this branch, and then the first argument must be a
            // BoxScope or the cast throws.
            default:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer25 = (Composer) obj2;
                int flags24 = (Integer) obj3;
                // Same bit filling as index 4: when bits 2 and 4 are clear, 4 is added if the box
                // scope changed and 2 if it did not.
                if ((flags24 & 6) == 0) {
                    flags24 |= composer25.changedInstance(boxScope) ? 4 : 2;
                }
                // Example: incoming flags 0 with an unchanged scope become 2; 2 & 19 is 2, not 18,
                // so the second argument to shouldExecute is true.
                if (!composer25.shouldExecute(flags24 & 1, (flags24 & 19) != 18)) {
                    composer25.skipToGroupEnd();
                } else {
                    // Only bits 2, 4 and 8 of the flags are forwarded; with flags 18, the text
                    // field receives 18 & 14 = 2. The remaining arguments are null or 0L.
                    TextFieldContainer.drawTextField(boxScope, null, null, 0L, 0L, 0L, 0L, 0L, composer25, flags24 & 14);
                }
                return unit;
        }
    }
}
