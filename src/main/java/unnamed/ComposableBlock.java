/*
 * Supplies the body of a column-scoped composable lambda in one of two forms, chosen by the
 * constructor used. Kind 0 draws a navigation drawer: an app-name title, then one item per
 * DrawerItem. Kind 1 shows the install sheet for an InstallViewModel. Both constructors fill the
 * same four generic slots plus the coroutine scope, and invoke casts those slots back according to
 * kind, so each constructor's argument order must match the casts in its branch. Click and dismiss
 * handlers are cached in the composer and rebuilt only when a captured value changes.
 */
package unnamed;

import com.telmezo.loader.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableBlock implements Function3<Object, Object, Object, Object> {

    /**
     * Selects the branch in invoke: 0 for the drawer form, any other value (here 1) for the
     * install sheet.
     */
    public final int kind;
    /**
     * Slot contents by kind: first is the entry list or the view model, second the selected Screen
     * or the SheetState, third the DrawerState or the ComposeAction, fourth the SwitchTarget or
     * the ComposeSlot.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final CoroutineScope scope;
    public final Object thirdArg;
    public final Object fourthArg;

    public ComposableBlock(InstallViewModel installViewModel, CoroutineScope coroutineScope, SheetState sheetState, ComposeAction composeAction, ComposeSlot composeSlot) {
        kind = 1;
        firstArg = installViewModel;
        scope = coroutineScope;
        secondArg = sheetState;
        thirdArg = composeAction;
        fourthArg = composeSlot;
    }

    public ComposableBlock(
            List entries,
            Screen selected,
            CoroutineScope coroutineScope,
            DrawerState drawerState,
            SwitchTarget switchTarget) {
        kind = 0;
        firstArg = entries;
        secondArg = selected;
        scope = coroutineScope;
        thirdArg = drawerState;
        fourthArg = switchTarget;
    }

    @Override
    public final Object invoke(Object receiver, Object obj1, Object obj2) {
        Unit result = Unit.INSTANCE;
        BlockStart sentinel = ComposerEmpty.EMPTY;

        Object dataA = fourthArg;
        Object dataB = thirdArg;
        Object dataC = secondArg;
        Object dataD = firstArg;
        ColumnScope col = (ColumnScope) receiver;
        Composer composer = (Composer) obj1;
        int changed = ((Integer) obj2).intValue();

        // getClass makes a null ColumnScope throw before anything is composed.
        col.getClass();
        // Bit 0 and bit 4 of changed decide whether to run; when the composer declines,
        // skipToGroupEnd skips this group's content.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            switch (kind) {
                // Reached for every kind other than 0, which means the install-sheet constructor.
                default: {
                    // Bitwise | instead of || runs every changed and changedInstance call on each
                    // pass, so each key is still compared after an earlier one differs.
                    boolean invalid = composer.changedInstance(scope) | composer.changed(dataC) | composer.changedInstance(dataD) | composer.changed(dataB);
                    Object key = composer.rememberedValue();
                    // The empty sentinel means nothing is remembered yet, so the first pass always
                    // builds the dismiss action.
                    if (invalid || key == sentinel) {
                        key = new InstallSheetDismiss(scope, (SheetState) dataC, (InstallViewModel) dataD, (ComposeAction) dataB, 1);
                        composer.updateRememberedValue(key);
                    }
                    // The remembered dismiss action becomes the sheet's ComposeAction, and the
                    // sheet content is a ContentWrapper over the view model and the ComposeSlot.
                    InstallSheet.show((InstallViewModel) dataD, (ComposeAction) key, ComposableLambdas.composableLambda(512174710, new ContentWrapper(20, (InstallViewModel) dataD, (ComposeSlot) dataA), composer), composer, 384);
                    break;
                }
                case 0: {
                    Iterable entries = (List) dataD;
                    Screen selected = (Screen) dataC;
                    DrawerState drawerState = (DrawerState) dataB;
                    SwitchTarget switchTarget = (SwitchTarget) dataA;
                    String title = StringResources.stringResource(R.string.app_name, composer);
                    ModifierCompanion companion = ModifierCompanion.companion;
                    Modifier titleModifier = SizeModifiers.squareSize(companion, 24.0F);
                    TextStyle titleStyle = ((ThemeValues) composer.consume(LocalsHolder.LocalTheme)).textStyle;
                    Texts.text(title, titleModifier, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572912, 0, 131004);
                    int index = 0;
                    for (Object item : entries) {
                        int nextIndex = index + 1;
                        // index turns negative only after wrapping past Integer.MAX_VALUE;
                        // throwIndexOverflow raises the error then, so the throw below is never
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DrawerItem entry = (DrawerItem) item;
                        String label = entry.label;
                        Painter icon = entry.painter;
                        // An item is marked selected when its screen equals the selected Screen,
                        // e.g. if selected equals the second entry's screen, only index 1 is
                        // marked.
                        boolean isSelected = Intrinsics.areEqual(selected, entry.screen);
                        Modifier itemModifier = PaddingModifiers.fillWidth(companion, FillDefaults.Default);
                        ComposableLambda labelContent = ComposableLambdas.composableLambda(610942534, new LabelContent(label, 0), composer);
                        // The handler is also keyed on index, so an entry that moves to a new
                        // position gets a handler rebuilt with its new index.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(drawerState) | composer.changed(switchTarget) | composer.changed(index);
                        Object handler = composer.rememberedValue();
                        if (invalid || handler == sentinel) {
                            handler = new DrawerItemClick(scope, drawerState, switchTarget, index);
                            composer.updateRememberedValue(handler);
                        }
                        NavigationDrawerItem.create(labelContent, isSelected, (ComposeAction) handler, itemModifier, ComposableLambdas.composableLambda(380855746, new IconContent(icon, 2), composer), null, null, composer, 24582);
                        index = nextIndex;
                    }
                    break;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }
}
