package unnamed

/**
 * Element holding the text field's inputs; equal elements let the existing node be kept without
 * calling update.
 */
internal class CoreTextFieldSemanticsModifier(
    private val transformedText: TransformedText,
    private val value: TextFieldValue,
    private val state: TextFieldState,
    private val readOnly: Boolean,
    private val enabled: Boolean,
    private val offsetMapping: OffsetMapping,
    private val manager: ClipboardController,
    private val imeOptions: ImeOptions,
    private val focusRequester: FocusRequester
) : ModifierNodeElement<CoreTextFieldNode>() {
    override fun create(): CoreTextFieldNode {
        return CoreTextFieldNode().also {
            it.transformedText = transformedText
            it.value = value
            it.state = state
            it.readOnly = readOnly
            it.enabled = enabled
            it.offsetMapping = offsetMapping
            it.manager = manager
            it.imeOptions = imeOptions
            it.focusRequester = focusRequester
            // Points the manager's callback at the newly created node.
            manager.nodeCallback = TextFieldNodeCallback(it, 4)
        }
    }

    override fun update(node: CoreTextFieldNode) {
        // Old values are read before the fields are overwritten below, because the invalidation
        // check compares against them.
        val oldEnabled = node.enabled
        val oldEnabledAndEditable = oldEnabled && !node.readOnly
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager

        val currentEnabledAndEditable = enabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Invalidates when enabled, enabled-and-editable or IME options changed, or when the
        // selection is not collapsed.
        if (enabled != oldEnabled || oldEnabledAndEditable != currentEnabledAndEditable ||
            imeOptions != oldImeOptions || !SelectionRanges.isEmpty(value.selection)) {
            LaunchChecker.invalidate(node)
        }

        // Identity check, matching equals, so the callback is re-registered only for a different
        // manager instance.
        if (manager !== oldManager) {
            manager.nodeCallback = TextFieldNodeCallback(node, 0)
        }
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        // Hashes the same fields as equals plus a constant, so equal elements still get equal
        // hashes.
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false
        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        // State and manager compare by identity, so an equal-valued but distinct instance counts
        // as a change.
        if (state !== other.state) return false
        if (readOnly != other.readOnly) return false
        if (enabled != other.enabled) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, value=$value, state=$state, " +
                "readOnly=$readOnly, enabled=$enabled, isPassword=false, " +
                "offsetMapping=$offsetMapping, manager=$manager, " +
                "imeOptions=$imeOptions, focusRequester=$focusRequester)"
    }
}
