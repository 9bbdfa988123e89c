// Test-side placeholder: Robolectric 4.18.1's wallpaper shadow names this class, which SDK 35 lacks,
// so WallpaperManager can't load under Robolectric until a class of this name exists.
package android.app.wallpaper;

/**
 * No members are needed; only a class of this name has to load.
 */
public final class WallpaperDescription {
}
