package app.core.common.state;

/**
 * Whether the VPN is running, shared by the screens and the widget.
 */
public class VpnState {
    public static final VpnState state = new VpnState();

    public volatile boolean isRunning = false;
}
