package unnamed

/** Stand-in for the toolkit's handle that asks focus for the field it is attached to. */
class FocusRequester
