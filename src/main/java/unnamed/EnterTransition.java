package unnamed;

/** How a screen comes in when it becomes the target of a navigation transition. */
public class EnterTransition {
}
