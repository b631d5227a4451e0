/*
 * Live wallpaper service that creates a new LiveWallpaperEngine, bound to this service, each time
 * the system asks for an engine.
 */
package ralrovel.hanumanlwp;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

public class LiveWallpaper extends WallpaperService {

	SharedPreferences settingsPrefs;
	SharedPreferences wallpaperPrefs;
	
	@Override 
	 public void onCreate() { 
	  super.onCreate(); 
	 } 

	 @Override  
	 public Engine onCreateEngine() { 
	  // Called once per engine request, for example for a preview and for the home screen, so each
	  // gets its own engine.
	  return new LiveWallpaperEngine(this); 
	 } 
	 
	 @Override 
	 public void onDestroy() { 
	  super.onDestroy(); 
	 } 

	 
}
