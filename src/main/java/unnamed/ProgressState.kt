package unnamed

/** The install card's progress; a new install is offered only while it is None. */
enum class ProgressState { None, Running, Done, Failed }
