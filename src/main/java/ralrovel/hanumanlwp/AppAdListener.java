package ralrovel.hanumanlwp;

import android.content.Context;

import com.google.android.gms.ads.a_2;

/**
 * Base ad listener. Every callback is empty, so ad events are ignored unless a subclass overrides
 * them.
 */
public class AppAdListener extends a_2{
	private Context context;
	public AppAdListener(Context con)
	{
		context = con;
	}
	@Override
	public void a(int errorCode) {
		
		// Every error code falls to default and is ignored.
		switch (errorCode) {
		default:
			break;
		}

	}

	@Override
	public void b() {
	

	}

	@Override
	public void a() {

	}

	@Override
	public void c() {

	}

	@Override
	public void d() {

	}

}
