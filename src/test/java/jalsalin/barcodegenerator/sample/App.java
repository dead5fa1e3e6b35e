/*
 * Robolectric base for the generator tests: setUp starts the local barcode server, then
 * initializes the generator with a BA over a new activity and gives the view an ImageView.
 */
package jalsalin.barcodegenerator.sample;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public abstract class App {
	barcodegenerator generator = new barcodegenerator();
	ImageViewWrapper view = new ImageViewWrapper();

	@org.junit.Before
	public void setUp() throws Exception {
		eu.voindo.BarcodeService.start();
		var activity = Robolectric.setupActivity(android.app.Activity.class);
		generator._initialize(new anywheresoftware.b4a.BA(activity));
		view.setObject(new android.widget.ImageView(activity));
	}

	/**
	 * Formats the latest alert as title, a colon and the message, e.g. "Success: b.jpg saved.".
	 */
	static String dialog() {
		ShadowAlertDialog box = Shadow.extract(ShadowAlertDialog.getLatestAlertDialog());
		return box.getTitle() + ": " + box.getMessage();
	}
}
