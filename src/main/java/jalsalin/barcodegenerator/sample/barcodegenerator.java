/*
 * Builds a request for a remote barcode image service, sends it over HTTP, and either shows the
 * returned JPEG on an ImageView or writes it to a chosen file. The generate and save entry points
 * store the mode and the output target in fields, then share one URL builder. The mode becomes the
 * HTTP task id: 1 for display, 2 for saving. The response and stream-finish handlers read that id
 * and the stored fields when the download completes. Initialize must run first so that ba and the
 * HTTP client exist.
 */
package jalsalin.barcodegenerator.sample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class barcodegenerator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub lookup table, which is filled from the first
     * instance's class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, but class_globals below is raised on
        // every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.barcodegenerator.sample.barcodegenerator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA"))
			    ba.raiseEvent2(null, true, "CREATE", true, "jalsalin.barcodegenerator.sample.barcodegenerator", ba);
        }
        // This routes to _class_globals, which replaces the HTTP objects and clears all the target
        // fields.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bgimageview = null;
public String _bgdirectory = "";
public String _bgbarcodename = "";
public String _method = "";
public boolean _bgnotify = false;
public String  _class_globals() throws Exception{
_hc = new anywheresoftware.b4a.http.HttpClientWrapper();
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bgimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bgdirectory = "";
_bgbarcodename = "";
_method = "";
_bgnotify = false;
return "";
}
/**
 * Chooses the URL parameter, height and scale for the requested type, then starts an asynchronous
 * GET whose task id comes from _method.
 */
public String  _fetchbarcode(String _type,String _barcodestring,String _bgcolor,String _barcolor) throws Exception{
String _btype = "";
boolean _exist = false;
int _i = 0;
String _btypeconst = "";
String _bconst = "";
String _height1 = "";
String _scale1 = "";
String[] _btypes = null;
String[] _bconsts = null;
int[] _heights = null;
int[] _scales = null;
_btypeconst = "";
_bconst = "";
_height1 = "";
_scale1 = "";
_btypes = new String[(int) (0)];
java.util.Arrays.fill(_btypes,"");
_bconsts = new String[(int) (0)];
java.util.Arrays.fill(_bconsts,"");
_heights = new int[(int) (0)];
_scales = new int[(int) (0)];
_bgcolor = _bgcolor.trim();
_barcolor = _barcolor.trim();
// A hash is prefixed only to non-empty colors, so "FFFFFF" becomes "#FFFFFF" and "" stays empty.
if (_bgcolor.length()>0) { 
_bgcolor = "#"+_bgcolor;};
if (_barcolor.length()>0) { 
_barcolor = "#"+_barcolor;};
_exist = __c.False;
// Supported barcode types with their matching data parameter, height and scale
_btypes = new String[]{"QRCODE","DATAMATRIX","PDF417","POSTNET","UPC-A","UPC-E","EAN-8","EAN-13","CODE39","CODE93","CODE128","CODABAR","ISBN"};
_bconsts = new String[]{"&qrdata_type=text&qr_btext_text=","&bdata_matrix=","&bdata_pdf=","&bdata=","&bdata=","&bdata=","&bdata=","&bdata=","&bdata=","&bdata=","&bdata=","&bdata=","&bdata="};
_heights = new int[]{50,100,100,10,50,50,50,50,50,50,50,50,50};
_scales = new int[]{2,100,250,2,2,2,2,2,2,2,2,2,2};
_btype = _type.toUpperCase();
// The four arrays are matched by index, and the type is matched case-insensitively. For example,
// "pdf417" hits index 2 and gives "&bdata_pdf=", height 100 and scale 250.
for (_i = 0; _i < _btypes.length; _i++) {
if ((_btype).equals(_btypes[_i])) { 
_exist = __c.True;
_btypeconst = _bconsts[_i];
_height1 = BA.NumberToString(_heights[_i]);
_scale1 = BA.NumberToString(_scales[_i]);
break;
 };
 }
// Unknown types fall back to CODE39
if (_exist==__c.False) { 
_btype = "CODE39";
_btypeconst = "&bdata=";
_height1 = BA.NumberToString(50);
_scale1 = BA.NumberToString(2);
 };
// Empty data is sent as the literal text NULL, so the service still gets a value.
if (_barcodestring.length()==0) { 
_barcodestring = "NULL";
 };
// Only the barcode text and the colors are URL-encoded as UTF-8. The type and parameter constants
// are added as they are.
_req.InitializeGet("http://www.voindo.eu/UltimateBarcodeGenerator/barcode/barcode.processor.php?encode="+_btype+_btypeconst+_su.EncodeUrl(_barcodestring,"UTF8")+"&height="+_height1+"&scale="+_scale1+"&bgcolor="+_su.EncodeUrl(_bgcolor,"UTF8")+"&color="+_su.EncodeUrl(_barcolor,"UTF8")+"&type=jpg");
// Any mode other than "Generate", including the empty default, uses task id 2.
_hc.Execute(ba,_req,_method.equals("Generate") ? 1 : 2);
return "";
}
public String  _generatebarcode(anywheresoftware.b4a.objects.ImageViewWrapper _imageview,String _type,String _code,String _bg,String _bar) throws Exception{
_method = "Generate";
_bgimageview = _imageview;
_fetchbarcode(_type,_code,_bg,_bar);
return "";
}
public String  _grabbarcode_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
if (_taskid==1) { 
// Loads the file that the success handler wrote for task 1.
_bgimageview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirDefaultExternal(),"Barcode.jpg").getObject()));
 }else {
// The message appears only for saves that asked for it when savebarcode was called.
if (_bgnotify) { 
__c.Msgbox(_bgbarcodename+" saved.","Success",ba);
 };
 };
 };
return "";
}
/**
 * Any task's failure shows only the reason; the status code is not shown.
 */
public String  _hc_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
__c.Msgbox("Reason: "+_reason,"Error",ba);
return "";
}
public String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
// OpenOutput is called with append false, so each display request overwrites the same Barcode.jpg.
if (_taskid==1) { 
_response.GetAsynchronously(ba,"GrabBarcode",(java.io.OutputStream)(__c.File.OpenOutput(__c.File.getDirDefaultExternal(),"Barcode.jpg",__c.False).getObject()),__c.True,_taskid);
 }else {
_response.GetAsynchronously(ba,"GrabBarcode",(java.io.OutputStream)(__c.File.OpenOutput(_bgdirectory,_bgbarcodename,__c.False).getObject()),__c.True,_taskid);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The "hc" prefix makes the client's events reach the hc_responsesuccess and hc_responseerror
// methods.
_hc.Initialize("hc");
return "";
}
public String  _savebarcode(String _dir,String _barcodename,String _type,String _code,String _bg,String _bar,boolean _notify) throws Exception{
_method = "Save";
_bgnotify = _notify;
_bgdirectory = _dir;
_bgbarcodename = _barcodename;
_fetchbarcode(_type,_code,_bg,_bar);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but every call reports the sub as not found.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
