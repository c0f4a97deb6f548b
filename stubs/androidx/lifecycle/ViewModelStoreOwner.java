// Stand-in for androidx.lifecycle viewmodel (an AAR that Maven Central does not serve): the members this app calls.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
