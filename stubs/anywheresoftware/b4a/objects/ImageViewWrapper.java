// Stand-in for B4A's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.*;
import android.graphics.drawable.*;
import android.widget.ImageView;

public class ImageViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<ImageView> {
	public void SetBackgroundImage(Bitmap b) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), b));
	}
}
