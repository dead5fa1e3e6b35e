// Stand-in for the Ultimate Barcode Generator web service.
package eu.voindo;

import com.google.zxing.*;
import com.google.zxing.client.j2se.*;
import com.google.zxing.common.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.io.IOException;
import java.net.*;
import java.util.HashMap;
import org.krysalis.barcode4j.impl.postnet.POSTNETBean;
import org.krysalis.barcode4j.output.bitmap.BitmapCanvasProvider;

public class BarcodeService {
	public static void start() throws IOException {
		var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", BarcodeService::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	static void handle(HttpExchange exchange) throws IOException {
		try {
			var p = new HashMap<String, String>();
			for (var pair : exchange.getRequestURI().getRawQuery().split("&"))
				p.put(pair.split("=")[0].replaceAll("qr_btext_text|bdata_.*", "bdata"), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
			String type = p.get("encode"), data = p.get("bdata");
			int scale = Math.min(Integer.parseInt(p.get("scale")), 4);
			BitMatrix code;
			if (type.equals("POSTNET")) {
				var canvas = new BitmapCanvasProvider(75 * scale, java.awt.image.BufferedImage.TYPE_BYTE_BINARY, false, 0);
				new POSTNETBean().generateBarcode(canvas, data);
				canvas.finish();
				code = new GlobalHistogramBinarizer(new BufferedImageLuminanceSource(canvas.getBufferedImage())).getBlackMatrix();
			} else {
				var format = BarcodeFormat.valueOf(type.replace("ISBN", "EAN_13").replace('-', '_').replaceAll("(QR|DATA|PDF|CODE)(?=\\w)", "$1_"));
				var natural = new MultiFormatWriter().encode(data, format, 0, 0);
				int width = (natural.getWidth() + 4) * scale, height = Math.max(Integer.parseInt(p.get("height")), (natural.getHeight() + 4) * scale);
				code = new MultiFormatWriter().encode(data, format, width, height);
			}
			int bg = p.get("bgcolor").isEmpty() ? -1 : Color.decode(p.get("bgcolor")).getRGB();
			int bar = p.get("color").isEmpty() ? 0xFF000000 : Color.decode(p.get("color")).getRGB();
			exchange.sendResponseHeaders(200, 0);
			MatrixToImageWriter.writeToStream(code, "jpg", exchange.getResponseBody(), new MatrixToImageConfig(bar, bg));
		} catch (Exception e) {
			exchange.sendResponseHeaders(400, 0);
			exchange.getResponseBody().write(("" + e.getMessage()).getBytes());
		}
		exchange.close();
	}
}
