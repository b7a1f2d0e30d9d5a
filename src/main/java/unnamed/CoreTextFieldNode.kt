package unnamed

/** The text field's semantics node: the inputs its element last set, and whether its semantics need reading again. */
class CoreTextFieldNode {
    /**
     * The lateinit fields throw if read before the element first sets them.
     */
    lateinit var transformedText: TransformedText
    lateinit var value: TextFieldValue
    lateinit var state: TextFieldState
    /**
     * Both flags start false, so a node not yet updated counts as editable but disabled.
     */
    var readOnly = false
    var enabled = false
    lateinit var offsetMapping: OffsetMapping
    lateinit var manager: ClipboardController
    lateinit var imeOptions: ImeOptions
    lateinit var focusRequester: FocusRequester
    var semanticsInvalid = false
}

/** The selection manager's way back to its field's node; kind tells where it was registered (4 create, 0 update). */
class TextFieldNodeCallback(val node: CoreTextFieldNode, val kind: Int)

/** The text as shown, with the mapping between its offsets and the value's. */
data class TransformedText(val text: AnnotatedText, val offsetMapping: OffsetMapping)

/** Maps offsets between the value's text and the shown text. */
interface OffsetMapping

/** The keyboard's options for a field. */
data class ImeOptions(val singleLine: Boolean, val imeAction: Int)
