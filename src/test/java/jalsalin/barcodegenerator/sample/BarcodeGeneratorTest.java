/*
 * Tests the generator end to end against the local server. save() writes target/b.jpg through
 * _savebarcode, decodes it with ZXing and returns the format and text, which the tests compare
 * along with the alert each call leaves.
 */
package jalsalin.barcodegenerator.sample;

import static org.junit.Assert.*;

import com.google.zxing.*;
import com.google.zxing.client.j2se.*;
import com.google.zxing.common.*;
import javax.imageio.ImageIO;
import org.junit.Test;

public class BarcodeGeneratorTest extends App {
	String save(String type, String code, String bg, boolean notify) throws Exception {
		generator._savebarcode("target", "b.jpg", type, code, bg, "", notify);
		var image = new BufferedImageLuminanceSource(ImageIO.read(new java.io.File("target/b.jpg")));
		Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(image)));
		return r.getBarcodeFormat() + " " + r.getText();
	}

	@Test
	public void generateShowsBarcode() throws Exception {
		generator._generatebarcode(view, "CODE128", "hello", "", "");
		assertNotNull(view.getObject().getBackground());
	}

	@Test
	public void saveWritesBarcodeWhateverTheTypeCase() throws Exception {
		assertEquals("QR_CODE hello", save("qrcode", "hello", "", true));
		assertEquals("Success: b.jpg saved.", dialog());
	}

	@Test
	public void refusalShowsError() throws Exception {
		// EAN-13 cannot hold letters, so the server answers 400 with the writer's message, which
		// the test expects inside the Error dialog.
		generator._savebarcode("target", "b.jpg", "EAN-13", "abc", "", "", true);
		assertTrue(dialog().startsWith("Error: Reason: Requested"));
	}

	@Test
	public void unknownTypeEmptyCodeAndColourWithHash() throws Exception {
		// An unknown type should fall back to CODE_39 and an empty code should be sent as NULL;
		// with notify false, no dialog may appear.
		assertEquals("CODE_39 NULL", save("NOSUCH", "", "FFFF00", false));
		assertNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
	}
}
