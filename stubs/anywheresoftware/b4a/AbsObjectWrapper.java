// Stand-in for B4A's AbsObjectWrapper.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	T object;
	public AbsObjectWrapper() {}
	public AbsObjectWrapper(T o) { object = o; }
	public T getObject() { return object; }
	public void setObject(T o) { object = o; }
}
