package imageloader;

/**
 * How a view holder loads an image url into an ImageView: the drawable shown while loading and on
 * failure, and whether the corners are rounded. The radius is in pixels; without one the
 * transformation's own default is used.
 */
public class ImageRequest {

    /**
     * Radius value meaning "use the transformation's default".
     */
    public static final int DEFAULT_RADIUS = -1;

    private final int placeholderRes;
    private final boolean rounded;
    private final int cornerRadius;

    public ImageRequest(int placeholderRes, boolean rounded) {
        this(placeholderRes, rounded, DEFAULT_RADIUS);
    }

    public ImageRequest(int placeholderRes, boolean rounded, int cornerRadius) {
        this.placeholderRes = placeholderRes;
        this.rounded = rounded;
        this.cornerRadius = cornerRadius;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public boolean isRounded() {
        return rounded;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
