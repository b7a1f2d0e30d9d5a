package unnamed;

import android.view.Choreographer;

/** Runs a runnable when its frame comes. */
public final class FrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame time is ignored; each posting runs the runnable once.
        runnable.run();
    }
}
