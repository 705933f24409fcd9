package app.animation.base;

// Marker interface without members
public interface AnimatorMarker {
}
