package unnamed;

/** Stand-in for the UI toolkit's ComposeUiNode companion under the name ScreenContentLambda uses; see UiNode.companion. */
public final class ComposeNodes {
    public static final Object companion = UiNode.companion;
}
