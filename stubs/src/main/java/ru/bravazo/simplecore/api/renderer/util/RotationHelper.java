// Replaces SimpleCore's RotationHelper (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.renderer.util;

/** A spin angle advanced each update, interpolated between the last two updates for drawing. */
public class RotationHelper {
    private float previousRotation;
    private float rotation;
    private float speed = 10.0F;

    public void update() {
        previousRotation = rotation;
        rotation = (rotation + speed) % 360.0F;
        if (rotation < previousRotation) previousRotation -= 360.0F;
    }
}
