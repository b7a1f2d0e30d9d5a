package unnamed;

/** Stand-in for the UI toolkit's material icon cache of the NewReleases icon; the caller builds it. */
public final class NewReleasesHolder {
    public static ImageVector newReleases;
}
