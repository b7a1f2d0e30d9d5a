package unnamed;

/** Stand-in for the UI toolkit's avatars icon: a placeholder, a purple hexagon. */
public final class AvatarsHolder {
    public static ImageVector avatars() {
        return IconVectors.placeholder("Avatars", 0xFF8E24AA, 6);
    }
}
