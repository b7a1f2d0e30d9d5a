package unnamed;

/**
 * Stand-in for the UI toolkit's recompose scope, returned by Composer.endRestartGroup. This
 * composer recomposes from the root, so the block is only kept.
 */
public final class RestartScope {
    public Object updateBlock;
}
