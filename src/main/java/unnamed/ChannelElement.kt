package unnamed

/** An element of the stage-2 channel: the value its handler is launched for. */
interface ChannelElement
