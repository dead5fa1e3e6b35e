// Stand-in for B4A's BA.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public interface SubDelegator {
		Object SubNotFound = new Object();
	}
	public static Context context;
	public HashMap<String, Method> htSubs;
	public BA sharedProcessBA = this;
	public Object sender, target;

	public BA(Context activity) { context = activity; }

	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.target = target;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (var m : c.getMethods()) htSubs.put(m.getName(), m);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) throws Exception {
		var m = htSubs.get("_" + event.toLowerCase());
		return m == null ? null : m.invoke(target, params);
	}

	public static String NumberToString(int n) { return "" + n; }
}
