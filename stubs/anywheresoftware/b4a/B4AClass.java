// Stand-in for B4A's B4AClass.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass {
		protected BA ba;
	}
}
