/*
 * Keeps a spin angle that advances and wraps once per update, and interpolates it between updates
 * for smooth rendering.
 */
package ru.bravazo.senergetics.client.renderer.util;

public class RotationHelper
{
    private float rotationFromLastTick, rotationForThisTick;

    private float speed = 100.0F;

    public void setSpeed(float speed)
    {
        this.speed = speed;
    }

    public void update()
    {
        this.rotationFromLastTick = this.rotationForThisTick;
        // The step grows with speed. The default of 100 gives 1000 / 900, about 1.11 per call.
        this.rotationForThisTick += 1000.0F / (1000.0F - this.speed);
        float unwrapped = this.rotationForThisTick;
        this.rotationForThisTick %= 360.0F;
        // Shifts the previous value by the same wrap so interpolation stays continuous. For
        // example, 359.5 steps to 360.61 and wraps to 0.61, and the previous value becomes -0.5.
        this.rotationFromLastTick -= unwrapped - this.rotationForThisTick;
    }

    public float getNextRotation(float cameraAngle)
    {
        return (this.rotationFromLastTick + (this.rotationForThisTick - this.rotationFromLastTick) * cameraAngle) * 10.0F;
    }

    public static double getRotationAngleFromTime(long period)
    {
        long currentTime = System.currentTimeMillis() % period;
        return currentTime % period * 360.0 / period;
    }
}
