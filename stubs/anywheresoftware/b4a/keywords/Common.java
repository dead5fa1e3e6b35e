// Stand-in for B4A's keywords.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.graphics.*;
import anywheresoftware.b4a.*;
import java.io.*;

public class Common {
	public static final boolean True = true, False = false;
	public static Common File; // its members are static

	public static String getDirDefaultExternal() {
		return "" + BA.context.getExternalFilesDir(null);
	}

	public static AbsObjectWrapper<OutputStream> OpenOutput(String dir, String name, boolean append) throws IOException {
		return new AbsObjectWrapper<>(new FileOutputStream(dir + "/" + name, append));
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String name) {
		return new AbsObjectWrapper<>(BitmapFactory.decodeFile(dir + "/" + name));
	}

	/**
	 * Shows the dialog and returns at once, whereas B4A's Msgbox is modal and waits until it is
	 * dismissed.
	 */
	public static void Msgbox(String message, String title, BA ba) {
		new AlertDialog.Builder(BA.context).setTitle(title).setMessage(message).show();
	}
}
