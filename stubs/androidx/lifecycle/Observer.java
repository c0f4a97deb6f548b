// Stand-in for androidx.lifecycle (an AAR that Maven Central does not serve): the members this app calls.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
