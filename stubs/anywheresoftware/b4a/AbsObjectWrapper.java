package anywheresoftware.b4a;

// Stand-in for the runtime: the base of every wrapper, holding the wrapped Android object.
public class AbsObjectWrapper<T> {
	private T object;
	/**
	 * When nothing is set this gives null; B4A throws instead, asking for the object to be
	 * initialized first.
	 */
	public T getObject() {
		return object;
	}
	public void setObject(T object) {
		this.object = object;
	}
}
