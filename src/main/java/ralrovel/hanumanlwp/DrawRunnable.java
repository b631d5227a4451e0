/*
 * Runnable posted on the wallpaper engine's handler; each run draws one frame through redraw.
 */
package ralrovel.hanumanlwp;

class DrawRunnable implements Runnable {
    final LiveWallpaperEngine engine;
    DrawRunnable(LiveWallpaperEngine engine) { this.engine=engine; }
    @Override public void run() { engine.redraw(); }
}
