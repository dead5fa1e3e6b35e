/*
 * Manual driver run as a test: it reads the barcode settings and the output path from system
 * properties, shows and saves that barcode, then prints the bitmap size, the file length and the
 * latest alert.
 */
package jalsalin.barcodegenerator.sample;

public class Example extends App {
	@org.junit.Test
	public void run() throws Exception {
		String type = System.getProperty("type"), code = System.getProperty("code"), bg = System.getProperty("bg", ""), bar = System.getProperty("bar", "");
		generator._generatebarcode(view, type, code, bg, bar);
		var shown = view.getObject().getBackground();
		var file = new java.io.File(System.getProperty("dir"), System.getProperty("name"));
		generator._savebarcode(file.getParent(), file.getName(), type, code, bg, bar, true);
		System.out.println("Bitmap: " + (shown == null ? "none" : shown.getIntrinsicWidth() + "x" + shown.getIntrinsicHeight())
				+ "\nFile: " + file + ", " + file.length() + " bytes\n" + dialog());
	}
}
