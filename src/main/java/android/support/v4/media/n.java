package android.support.v4.media;

/**
 * The family map's device marker view holder (DeviceMarker), which the shrinker moved under this
 * name: a the marker's Glide request manager, b the marker view's binding (AvatarBinding), c_2 the
 * redraw that runs when an SOS or collision alert ends, d the main-thread handler it is posted on,
 * e the client configuration (the alerts' timeouts), f the callback that draws the laid-out view
 * into the marker's icon once the avatar is loaded, g_2 the device view helper, h the avatar's
 * image load listener. The fields are read by casting, as their users do.
 */
public final class n {
    public Object a;
    public Object b;
    public Object c_2;
    public Object d;
    public Object e;
    public Object f;
    public Object g_2;
    public Object h;
}
