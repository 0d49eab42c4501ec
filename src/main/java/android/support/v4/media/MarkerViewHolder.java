package android.support.v4.media;

/**
 * The family map's device marker view holder (DeviceMarker), which the shrinker moved under this
 * name: the marker's Glide request manager, the marker view's binding (AvatarBinding), the redraw
 * that runs when an SOS or collision alert ends, the main-thread handler it is posted on, the
 * client configuration (the alerts' timeouts), the callback that draws the laid-out view into the
 * marker's icon once the avatar is loaded, the device view helper and the avatar's image load
 * listener. The fields are read by casting, as their users do.
 */
public final class MarkerViewHolder {
    public Object requestManager;
    public Object binding;
    public Object alertEndRedraw;
    public Object handler;
    public Object configAccessor;
    public Object renderCallback;
    public Object locationHelper;
    public Object imageLoadListener;
}
