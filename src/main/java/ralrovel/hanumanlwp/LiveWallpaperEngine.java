/*
 * Renders an animated wallpaper: a chosen background with pictures that start at a random x on the
 * top edge, spin, and fall until they pass the bottom. redraw locks the surface, calls drawFrame,
 * posts the frame and, while visible, queues DrawRunnable again 25 ms later, which makes a
 * self-repeating loop. Lifecycle callbacks gate that loop through the visible and surfaceReady
 * flags and cancel pending frames when the wallpaper is hidden or its surface is destroyed. The
 * background is picked by the "backpos" int in the "background" preferences and is reloaded on any
 * preference change and whenever the wallpaper becomes visible.
 */
package ralrovel.hanumanlwp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Random;

class LiveWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final Handler handler = new Handler();
    private float touchX = -1, touchY = -1;
    private final Paint paint = new Paint();
    private final Runnable drawTask = new DrawRunnable(this);
    private boolean visible;
    int screenWidth;
    int screenHeight;

    /**
     * Frame counters. Each spawn check compares its counter with a freshly drawn random threshold
     * and resets the counter to zero once it passes.
     */
    int petalTimer = 0;
    int leafTimer = 0;
    int babuleTimer = 0;
    int babuleDelay = 0;
    final LiveWallpaper wallpaper;
    final SurfaceHolder surfaceHolder;
    /**
     * redraw returns at once while this is false.
     */
    boolean surfaceReady = true;
    Bitmap jaiBitmap,sriBitmap,ramBitmap,jaiBitmap2,sriBitmap2,ramBitmap2;
    Bitmap flowerBitmap1,flowerBitmap2,flowerBitmap3,flowerBitmap4,flowerBitmap5,petalBitmap1;
    Bitmap babuleBitmap1,babuleBitmap2,babuleBitmap3,spareBitmapA,spareBitmapB,spareBitmapC;
    Bitmap backgroundBitmap;
    /**
     * Six slots each. drawFrame skips a null entry, so a spawn turn that picks one adds nothing.
     */
    Bitmap leafBitmaps[],petalBitmaps[],babuleBitmaps[];
    int leafIndex,petalIndex;
    ArrayList<ImageTransform> leaves;
    ArrayList<Thumbnail> babules;
    ArrayList<Size> dropItems;
    ArrayList<ImageTransform> petals;
    int spareCounter1 = 0;
    int spareCounter2 = 0;
    Random random = new Random();
    int leafInterval = random.nextInt(7) + 3;

    /**
     * Indexed by the saved backpos value, so the default 2 selects hanuman_3. A stored value
     * outside 0..11 throws ArrayIndexOutOfBoundsException when the background is decoded.
     */
    public Integer[] imageIds = {
            R.drawable.hanuman_1, R.drawable.hanuman_2,
            R.drawable.hanuman_3, R.drawable.hanuman_4,
            R.drawable.hanuman_5, R.drawable.hanuman_6,
            R.drawable.hanuman_7, R.drawable.hanuman_8,
            R.drawable.hanuman_9, R.drawable.hanuman_10,
            R.drawable.hanuman_11,R.drawable.hanuman_12,
    };

    LiveWallpaperEngine(LiveWallpaper wallpaper) {
        // Engine is an inner class of WallpaperService, so the service is its outer instance
        wallpaper.super();
        this.wallpaper=wallpaper;

        // This one Paint is used for every drawBitmap call in drawFrame.
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);

        surfaceHolder = getSurfaceHolder();

        // jai, sri and ram are each decoded twice into separate Bitmaps, so every picture fills
        // two of the six leaf slots and is picked with chance 2/6.
        jaiBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.jai);
        sriBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.sri);
        ramBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.ram);
        jaiBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.jai);
        sriBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.sri);
        ramBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.ram);
        flowerBitmap1 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.f1);
        flowerBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.f2);
        flowerBitmap3 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.f3);
        flowerBitmap4 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.f4);
        flowerBitmap5 = BitmapFactory.decodeResource(wallpaper.getResources(),R.drawable.f5);

        leafBitmaps = new Bitmap[]{jaiBitmap,sriBitmap,ramBitmap,jaiBitmap2,sriBitmap2,ramBitmap2};
        petalBitmaps = new Bitmap[]{flowerBitmap1,flowerBitmap2,flowerBitmap3,flowerBitmap4,flowerBitmap5,petalBitmap1};
        babuleBitmaps = new Bitmap[]{babuleBitmap1,babuleBitmap2,babuleBitmap3,spareBitmapA,spareBitmapB,spareBitmapC};



        leaves = new ArrayList<>();
        babules = new ArrayList<>();
        dropItems = new ArrayList<>();
        petals = new ArrayList<>();

        // Registers this engine on the "background" file, so a change to any key there reaches
        // onSharedPreferenceChanged.
        wallpaper.settingsPrefs=wallpaper.getSharedPreferences("background",Context.MODE_PRIVATE);
        wallpaper.settingsPrefs.registerOnSharedPreferenceChangeListener(this);
        Matrix matrix = new Matrix();
        // Seeds each list with one item, so the very first frames already show a falling leaf and
        // a falling petal.
        babules.add(new Thumbnail(10,50,babuleBitmaps[1]));
        dropItems.add(new Size(10, 50));
        leaves.add(new ImageTransform(20,50,leafBitmaps[4],1,matrix,5,5));
        petals.add(new ImageTransform(100,0,petalBitmaps[1],1,matrix,5,5));
        int backPos = wallpaper.settingsPrefs.getInt("backpos", 2);
        backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),imageIds[backPos]);
        // drawFrame reads isbabulechecked from this on every frame, so it has to be set before the
        // first frame is drawn.
        wallpaper.wallpaperPrefs = wallpaper.getApplicationContext().getSharedPreferences("MyPref",Context.MODE_PRIVATE);
    }

    /**
     * Draws one frame and, while visible, schedules the next one 25 ms later, which caps the loop
     * at about 40 frames per second.
     */
    void redraw() {
        if (!surfaceReady)
            return;

        Canvas canvas = null;
        try {
            canvas = surfaceHolder.lockCanvas();
            // lockCanvas can return null when no surface is available; the frame is then skipped,
            // but the loop still reschedules.
            if (canvas != null) {
                drawFrame(canvas);
            }
        } finally {
            // Only a canvas that was locked is unlocked, and the finally posts it even if
            // drawFrame throws.
            if (canvas != null)
                surfaceHolder.unlockCanvasAndPost(canvas);
        }

        // Clearing pending posts before adding one keeps at most one frame queued, even when
        // onOffsetsChanged or onSurfaceChanged also call redraw.
        handler.removeCallbacks(drawTask);
        if (visible) {
            handler.postDelayed(drawTask, 25);
        }
    }

    void drawFrame(Canvas canvas) {
        canvas.save();
        canvas.drawColor(Color.BLACK);

        // The size is read from the canvas on every frame, so spawn positions and the removal line
        // follow any change in surface size.
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();

        // The threshold is redrawn each frame in 10..29; for example, a counter of 15 spawns a
        // leaf only when nextInt(20) returns 0..4.
        if(leafTimer > random.nextInt(20)+10)
        {
            leafIndex = random.nextInt(leafBitmaps.length);
            if(leafBitmaps[leafIndex]==null)
                Log.v("curretn leaf .....","flowerrrrrrrrrrrrrrrrrrrrr");
            else
            {
                // Rotation speed is ±3..5 and fall speed is 1..3 px per frame.
                int rotationSpeed = random.nextInt(3)+3;

                if(random.nextBoolean())
                    rotationSpeed = -rotationSpeed;
                Log.v("rotation value",""+rotationSpeed);

                int fallSpeed =random.nextInt(3)+1;

                Matrix matrix = new Matrix();
                // Math.random()*1000 lies in [0,1000) and is reduced modulo the width, so on a
                // screen wider than 1000 px leaves start only in the left 1000 px.
                leaves.add(new ImageTransform((int)(Math.random()*1000%screenWidth), 0, leafBitmaps[leafIndex], fallSpeed, matrix, 5, rotationSpeed));
            }
            leafTimer = 0;
        }
        leafTimer++;

        // The petal threshold is 15..29, so petals come more slowly than leaves, and their spin is
        // ±5..9 degrees per frame.
        if(petalTimer > random.nextInt(15)+15)
        {
            petalIndex = random.nextInt(petalBitmaps.length);
            if(petalBitmaps[petalIndex]!=null)
            {
                Matrix matrix = new Matrix();
                int  fallSpeed=random.nextInt(3)+1,rotatingSpeed= random.nextInt(5) +5;
                if(random.nextBoolean())
                    rotatingSpeed=-rotatingSpeed;
                petals.add(new ImageTransform((int)(Math.random()*1000%screenWidth),0,petalBitmaps[petalIndex],fallSpeed,matrix,5,rotatingSpeed));
            }
            petalTimer = 0;
        }
        petalTimer++;

        // Read on every frame, so toggling the setting takes effect on the next frame; it defaults
        // to true.
        boolean isBabuleChecked = wallpaper.wallpaperPrefs.getBoolean("isbabulechecked",true);

        if(isBabuleChecked){
            // Threshold 20..29; each pass stores only a start position at the top edge.
            if(babuleTimer > random.nextInt(10)+20)
            {
                dropItems.add(new Size((int)(Math.random()*1000%screenWidth),0));
                babuleTimer =0;
            }
            babuleTimer++;
        }


        // The background is stretched to fill the whole canvas whatever its aspect ratio.
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);

        canvas.drawBitmap(backgroundBitmap, null, rect, paint);

        // The matrix is rebuilt from scratch each frame. Because both calls pre-concatenate, the
        // bitmap is first translated to (x, y) and then rotated by the accumulated angle about its
        // own on-screen centre.
        for(int i=0;i<leaves.size();i++)
        {
            leaves.get(i).matrix.reset();
            // The division is done in int before it becomes a float, so a 51 px width gives a 25
            // px offset.
            float deltaX = leaves.get(i).bitmap.getWidth() / 2;
            float deltaY = leaves.get(i).bitmap.getHeight() / 2;
            leaves.get(i).matrix.preRotate(leaves.get(i).rotation,leaves.get(i).x+deltaX,leaves.get(i).y+deltaY);
            leaves.get(i).matrix.preTranslate(leaves.get(i).x,leaves.get(i).y);
            canvas.drawBitmap(leaves.get(i).bitmap,leaves.get(i).matrix,paint);
            // Position and angle advance after drawing, so a new item is first drawn at y = 0.
            leaves.get(i).y += leaves.get(i).fallSpeed;
            leaves.get(i).rotation += leaves.get(i).rotationSpeed;
            // An item is dropped only once its top edge is below the bottom. The i-- makes the
            // loop revisit the index that the next item has shifted into.
            if(leaves.get(i).y>screenHeight)
            {
                leaves.remove(i);
                i--;
            }
        }

        // Same draw-and-advance as leaves, but each petal is also turned by one more rotationSpeed.
        for(int i=0;i<petals.size();i++)
        {
            petals.get(i).matrix.reset();
            float deltaX = petals.get(i).bitmap.getWidth() / 2;
            float deltaY = petals.get(i).bitmap.getHeight() / 2;
            petals.get(i).matrix.preRotate(petals.get(i).rotation,petals.get(i).x+deltaX,petals.get(i).y+deltaY);
            petals.get(i).matrix.preRotate(petals.get(i).rotationSpeed,petals.get(i).x+deltaX,petals.get(i).y+deltaY);
            petals.get(i).matrix.preTranslate(petals.get(i).x,petals.get(i).y);
            canvas.drawBitmap(petals.get(i).bitmap,petals.get(i).matrix,paint);
            petals.get(i).y += petals.get(i).fallSpeed;
            petals.get(i).rotation += petals.get(i).rotationSpeed;
            if(petals.get(i).y>screenHeight)
            {
                petals.remove(i);
                i--;
            }
        }
    }

    @Override public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        setTouchEventsEnabled(true);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Cancels the queued frame so the handler no longer calls into a destroyed engine.
        handler.removeCallbacks(drawTask);
    }

    @Override public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
    {
        // Home-screen scrolling draws an extra frame at once, and redraw's removeCallbacks keeps
        // the loop down to one pending post.
        redraw();
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String s)
    {
        // Decodes a new bitmap on the calling thread for every changed key, whichever key it is.
        int backPos = wallpaper.settingsPrefs.getInt("backpos",2);
        backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),imageIds[backPos]);
    }

    @Override public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        redraw();
    }

    @Override public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // No frame is drawn here; the loop restarts from onSurfaceChanged or onVisibilityChanged.
        surfaceReady = true;
    }

    @Override public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Stops the loop before the surface goes away: clearing visible ends rescheduling,
        // removeCallbacks drops the queued frame, and surfaceReady false makes any late redraw
        // return.
        visible = false;
        handler.removeCallbacks(drawTask);
        surfaceReady = false;
    }

    @Override public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible)
        {
            surfaceReady = true;
            // This frame still uses the old background; the one decoded next shows from the
            // following frame.
            redraw();
            int backPos = wallpaper.settingsPrefs.getInt("backpos",2);
            backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(),imageIds[backPos]);
        } else
        {
            // Hidden: drop the queued frame and block redraw until the wallpaper is visible again.
            handler.removeCallbacks(drawTask);
            surfaceReady = false;
        }
    }
}
