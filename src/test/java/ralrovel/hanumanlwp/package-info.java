/** Real pixels, so that tests and the start can tell the placeholder backgrounds and sprites apart. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package ralrovel.hanumanlwp;

import org.robolectric.annotation.GraphicsMode;
