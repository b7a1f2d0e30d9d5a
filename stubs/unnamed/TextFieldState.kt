package unnamed

/** Stand-in for the toolkit's state of one text field. */
class TextFieldState
